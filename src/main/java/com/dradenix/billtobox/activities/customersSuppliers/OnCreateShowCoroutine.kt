package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.SaveCustomerSupplierDetailsCase

/**
 * Coroutine body launched from onCreate; hands the activity to the details use case.
 */
suspend fun onCreateShowCoroutine(activity: AddCustomerActivity){
    val saveCase: SaveCustomerSupplierDetailsCase = activity.saveDetailsUseCaseOf()
    // Passes the activity itself to saveDetails, rather than values extracted from it.
    saveCase.saveDetails(activity)
}
