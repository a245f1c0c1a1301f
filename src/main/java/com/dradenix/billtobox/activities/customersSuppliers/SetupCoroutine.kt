/*
 * Suspending step whose only action is invoking the activity's bankViewModel.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class SetupCoroutine(private val activity: EditCustomerActivity) {

    suspend fun setup() {
        activity.bankViewModel.invoke()
    }
}
