/*
 * Serves as a (String) -> Unit callback that saves the selection off the caller's path.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OnSelectionLauncher(
    private val activity: EditCustomerActivity
) : (String) -> Unit {
    fun launchSave(customer: String) {
        // Each call starts its own coroutine in lifecycleScope, which ends it if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            SaveSelectionJob(activity, customer).run()
        }
    }

    override fun invoke(customer: String) {
        launchSave(customer)
    }
}
