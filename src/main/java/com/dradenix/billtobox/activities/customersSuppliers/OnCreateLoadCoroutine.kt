/*
 * Provides two suspendable load steps: one asks the activity for a ChangeDistrictCourtCase and
 * runs its fetch, and the other invokes a repository obtained through AddSupplierActivity.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import unnamed.ChangeDistrictCourtCase

/**
 * Coroutine body launched from onCreate; fetches customer and supplier details.
 */
suspend fun onCreateLoadCoroutine(activity:AddCustomerActivity){
    val uc: ChangeDistrictCourtCase = activity.customerCompanyUseCaseOf()
    uc.fetchCustomerSupplierDetails()
}

class OnCreateLoadCoroutine(private val activity: AddSupplierActivity) {

    suspend fun invokeSuspend() {
        val repository= AddSupplierActivity.getCompanyLookupRepository(activity)
        // Any result is discarded.
        repository.invoke()
    }
}
