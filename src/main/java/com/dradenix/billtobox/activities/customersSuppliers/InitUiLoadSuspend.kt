/*
 * Suspending EditSupplierActivity extension whose only step is calling viewModel.a() without
 * arguments.
 */
package com.dradenix.billtobox.activities.customersSuppliers

internal suspend fun EditSupplierActivity.initUiLoadSuspend() {
    viewModel.a()
}
