/*
 * Its run() passes the chosen text straight to companyViewModel.a without suspending.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class SaveSelectionJob(
    private val activity: EditCustomerActivity,
    private val text: String
) {
    fun run() {
        activity.companyViewModel.a(text)
    }
}
