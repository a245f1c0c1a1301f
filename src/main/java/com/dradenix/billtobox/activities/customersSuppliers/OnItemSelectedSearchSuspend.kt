/*
 * Suspending EditSupplierActivity extension that forwards the selected string unchanged to
 * supplierViewModel.b.
 */
package com.dradenix.billtobox.activities.customersSuppliers

internal suspend fun EditSupplierActivity.onItemSelectedSearchSuspend(selected: String) {
    supplierViewModel.b(selected)
}
