/*
 * Suspending EditSupplierActivity extension that only calls viewModel.a(), matching the
 * item-selected refresh handler.
 */
package com.dradenix.billtobox.activities.customersSuppliers

internal suspend fun EditSupplierActivity.onNothingSelectedRefreshSuspend() {
    viewModel.a()
}
