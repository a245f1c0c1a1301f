package com.dradenix.billtobox.activities.customersSuppliers

class OnCreateLoadCoroutine(private val activity: AddSupplierActivity) {

    /**
     * Whatever the repository's invoke returns is ignored here.
     */
    suspend fun invokeSuspend() {
        val repository= AddSupplierActivity.getCompanyLookupRepository(activity)
        repository.invoke()
    }
}
