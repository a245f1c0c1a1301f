/*
 * Serves as a (String) -> Unit callback that runs a customer search for each query.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OnTextChangedLauncher(
    private val activity: EditCustomerActivity
) : (String) -> Unit {
    fun launchSearch(query: String) {
        // Every call launches a separate coroutine, and a new one does not cancel the earlier
        // ones.
        activity.lifecycleScope.launch {
            SearchCustomersJob(activity, query).run()
        }
    }

    override fun invoke(query: String) = launchSearch(query)
}
