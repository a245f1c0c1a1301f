package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.ChangeCustomerCountryCase

/**
 * Coroutine body launched when a country is selected; hands the selection to the country use case.
 *
 * @param some_object    selected item
 */
suspend fun onItemSelectedCoroutine(activity:AddCustomerActivity, some_object: String){
    // The use case is looked up on every selection, and the selected string goes to
    // fetchPrefixCountry unchanged.
    val pc :ChangeCustomerCountryCase = activity.customerRequestUseCaseOf()
    pc.fetchPrefixCountry(some_object)
}
