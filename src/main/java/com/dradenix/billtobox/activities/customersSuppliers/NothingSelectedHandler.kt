/*
 * Suspending step that only calls getCountriesList on the activity's presenter.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class NothingSelectedHandler(private val activity: EditCustomerActivity) {

    suspend fun handle() {
        activity.presenter.getCountriesList()
    }
}
