/*
 * Its suspending run() hands the query to the activity's trnViewModel.a.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class SearchCustomersJob(
    private val activity: EditCustomerActivity,
    private val query: String
) {
    suspend fun run() {
        activity.trnViewModel.a(query)
    }
}
