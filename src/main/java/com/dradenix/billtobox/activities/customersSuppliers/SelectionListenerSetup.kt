/*
 * Forwards s, which may be null, to the activity's addressViewModel update, then attaches new
 * selection listeners to customerType and customerChannel.
 */
package com.dradenix.billtobox.activities.customersSuppliers

class SelectionListenerSetup(private val activity: EditCustomerActivity, private val s: String?) {

    suspend fun setup() {
        activity.addressViewModel.update(s)

        activity.binding.customerType.onItemSelectedListener = OnTextChangedLauncher(activity)
        activity.binding.customerChannel.onItemSelectedListener = OnSelectionLauncher(activity)
    }
}
