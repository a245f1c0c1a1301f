/*
 * Its suspending run() only forwards to the activity presenter's a().
 */
package com.dradenix.billtobox.activities.customersSuppliers

class InitUiCollector(
    private val activity: EditCustomerActivity
) {
    suspend fun run() {
        activity.presenter.a()
    }
}
