/*
 * Suspending extension on EditSupplierActivity that calls companyLookupViewModel.getBillListener.
 */
package com.dradenix.billtobox.activities.customersSuppliers

suspend fun EditSupplierActivity.onCreateCoroutine() {
    companyLookupViewModel.getBillListener()
}
