/*
 * Suspending EditSupplierActivity extension that only calls viewModel.a(), the same body as
 * initUiLoadSuspend.
 */
package com.dradenix.billtobox.activities.customersSuppliers

internal suspend fun EditSupplierActivity.onItemSelectedRefreshSuspend() {
    viewModel.a()
}
