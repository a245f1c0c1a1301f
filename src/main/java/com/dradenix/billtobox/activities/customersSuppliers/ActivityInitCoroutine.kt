/*
 * Calls the activity's ibanViewModel with the activity itself, from a suspending init.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class ActivityInitCoroutine(private val activity: EditCustomerActivity) {

    suspend fun init() {
        val viewModel = activity.ibanViewModel
        viewModel.invoke(activity)
    }
}
