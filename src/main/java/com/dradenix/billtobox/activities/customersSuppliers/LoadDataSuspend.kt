/*
 * Suspending EditSupplierActivity extension that passes the activity itself to
 * supplierLookupViewModel.f.
 */
package com.dradenix.billtobox.activities.customersSuppliers

internal suspend fun EditSupplierActivity.loadDataSuspend() {
    supplierLookupViewModel.f(this)
}
