/*
 * Searches customers and suppliers of the selected company through docCenterApi and publishes the
 * results in the observable companies state. Each invoke call stores its key, keeps a loading
 * indicator on around the request, and maps every DTO to an item. hasSearchResults and
 * isSearchKeyChanged then read that stored key and state.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SigningCustomerSupplierDTO

class SearchCustomerSupplierUseCase(
    private val windowStatus: WindowStatus,
    private val docCenterApi: DocumentCenterApi,
    private val companyRepo: CompanyRepo,
    private var searchKey: String,
) {
    /**
     * Copies the DTO fields once at construction and turns each null into an empty string.
     */
    class SigningCustomerSupplierItem(
        dto: SigningCustomerSupplierDTO,
    ) : SigningCustomerSupplier {
        override val id: String = dto.id.orEmpty()
        override val email: String = dto.email.orEmpty()
        override val name: String = dto.companyName.orEmpty()
        override val contactName: CharSequence = dto.contactName.orEmpty()

        /** As the search's list shows it: its name. */
        override fun toString() = name
    }


    val companies = MutableState<List<SigningCustomerSupplier>>()

    suspend operator fun invoke(searchKey: String = this.searchKey) {
        // With no selected company it returns before the loading indicator or the list are
        // touched.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // Loading-aware window statuses get their own loading indicator.
        val loadingStatus = windowStatus as? WindowStatus2
        // The same type check picks setProgress or setLoading at both ends, so the indicator
        // turned on here is the one the finally block turns off.
        if (loadingStatus != null) loadingStatus.setProgress(true) else windowStatus.setLoading(true)
        try {
            this.searchKey = searchKey

            val list: List<SigningCustomerSupplier> = try {
                // Any Throwable from the request or the mapping becomes an empty list, so the
                // published list is replaced rather than kept.
                docCenterApi.searchCustomersAndSuppliers(companyId, searchKey).map { toItem(it) }
            } catch (e: Throwable) {
                emptyList()
            }

            companies.setLiveDataValue(list)

        } finally {
            if (loadingStatus != null) loadingStatus.setProgress(false) else windowStatus.setLoading(false)
        }
    }

    private fun toItem(item: SigningCustomerSupplierDTO): SigningCustomerSupplier {
        return SigningCustomerSupplierItem(item)
    }

    fun hasSearchResults(): Boolean {
        // True for a non-blank stored key, or while companies.value is null.
        return !searchKey.isBlank() || companies.value == null
    }

    fun isSearchKeyChanged(searchKey: String): Boolean {
        // A blank stored key always counts as changed: stored "" against "" gives true, stored
        // "ab" against "ab" gives false.
        return this.searchKey.isBlank() || this.searchKey != searchKey
    }
}
