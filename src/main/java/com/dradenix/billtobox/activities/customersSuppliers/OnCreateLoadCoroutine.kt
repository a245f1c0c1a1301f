package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.ChangeDistrictCourtCase

/**
 * Coroutine body launched from onCreate; fetches customer and supplier details.
 */
suspend fun onCreateLoadCoroutine(activity:AddCustomerActivity){
    val uc: ChangeDistrictCourtCase = activity.customerCompanyUseCaseOf()
    // Takes no arguments. The use case is resolved per call, then the fetch runs.
    uc.fetchCustomerSupplierDetails()
}
