/*
 * Loads customers or suppliers page by page for the currently selected company, choosing the API
 * from type. fetchPage reads the selected company and records it in lastCompanyId. It then queries
 * with the transaction's cursor as search text and its page number, consumes a pending
 * PartyTypeAction meant for this type or for any type, and returns the total with the mapped
 * items. shouldReset and isPagedListAbsent compare lastCompanyId with the current selection, so a
 * company switch forces a fresh list. refresh, reload and search all reset the transaction to page
 * 1 and set the cursor before delegating to the base fetch.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.HasCustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO

/**
 *
 * Use cases
 *
 * */
class FetchCustomersSuppliersCase(
    windowStatus: WindowStatus,
    private val customerApi: CustomerApi,
    private val supplierApi: CompanySupplierApi,
    private val type: PartyType,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,

    ) : PaginationCase2<PartyItem>(windowStatus) {
    override suspend fun fetchPage(): Pair<Int, List<PartyItem>> {
        // With no selected company, the result is total 0 and no items, and lastCompanyId is left
        // unchanged.
        val companyId = companyRepo.getSelectedCompanyId() ?: return 0 to emptyList()
        lastCompanyId = companyId
        val dto = transaction.run {
            fetchList(companyId, this, type)
        }

        // The action is removed only after the API call returns; if the call throws, it stays
        // pending and keeps isPagedListAbsent true.
        pendingActionRepo.getAction(PartyTypeAction::class.java).also { action ->
            if (action != null && (action.partyType == type || action.partyType == null)) {
                pendingActionRepo.removeAction(PartyTypeAction::class.java)
            }
        }
        // A missing totalCount counts as 0.
        val total = dto.totalCount ?: 0
        return total to dto.items.map { it.toItem() }
    }

    override fun shouldReset(): Boolean {
        return lastCompanyId != companyRepo.getSelectedCompanyId()
    }

    override fun isPagedListAbsent(): Boolean {
        // The list counts as absent when no search text is set, when the company changed, or while
        // a matching pending action waits.
        return super.isPagedListAbsent() ||
                transaction.cursor.isEmpty() || lastCompanyId != companyRepo.getSelectedCompanyId()
                || (pendingActionRepo.getAction(PartyTypeAction::class.java).let {
            it != null && (it.partyType == type || it.partyType == null)
        })
    }

    private var lastCompanyId: String? = null

    private suspend fun fetchList(
        companyId: String,
        pagingState: PagingState,
        partyType: PartyType
    ): ListDTO<CustomerSupplierDTO> {
        // Every type other than Customer goes to the supplier API.
        return if (partyType == PartyType.Customer) {
            customerApi.searchByText(
                companyId = companyId,
                searchName = pagingState.cursor,
                page = pagingState.pageNumber
            )
        } else {
            supplierApi.searchByText(
                companyId = companyId,
                encodedName = pagingState.cursor,
                pageNo = pagingState.pageNumber
            )
        }
    }


    suspend fun refresh() {
        transaction.apply {
            pageNumber = 1
            cursor = ""
        }
        doFetch()
    }

    suspend fun reload(canFetch: Boolean = true) {
        transaction.apply {
            pageNumber = 1
            cursor = ""
        }
        // This differs from refresh only in calling the base doFetch with the negated flag; the
        // default canFetch true passes false.
        super.doFetch(!canFetch)
    }

    /**
     * For example, search("acme") sets page 1 and cursor "acme", which fetchList sends as
     * searchName or encodedName.
     */
    suspend fun search(key: String) {
        transaction.apply {
            pageNumber = 1
            cursor = key
        }
        doFetch()
    }

    override fun createPagedList(): PagedList2<PartyItem> {
        return CheckablePagedList()
    }

    private fun CustomerSupplierDTO.toItem(): PartyItem {
        return CustomerSupplierItem(this)
    }

    class CustomerSupplierItem(
        override val customerSupplierDTO: CustomerSupplierDTO
    ) : PartyItem, HasCustomerSupplierDTO {

        /**
         * A null id or company name becomes an empty string.
         */
        override val id: String = customerSupplierDTO.id.orEmpty()
        override val name: String = customerSupplierDTO.companyName.orEmpty()
        override val iconStyle: Image2 = CompanyIconStyle()

        class CompanyIconStyle : Countable2, Image2, HasTintRes {
            private val iconRes: Int = R.drawable.btb_companies_icon
            // The count slot carries the drawable resource id.
            override fun getCount2(): Int = iconRes
            override val tintRes: Int = R.color.btb_primary
        }
    }
}
