/*
 * Suspending run() calls presenter.a(), exactly as InitUiCollector does.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class OnItemSelectedCollector(
    private val activity: EditCustomerActivity
) {
    suspend fun run() {
        activity.presenter.a()
    }
}
