/*
 * Pages through the customers or suppliers of the selected company and turns each into a NamedText
 * choice. Paging state (cursor, pageNumber) lives in the transaction inherited from
 * PaginationCase2. fetchPage asks the customer API or the supplier API, depending on
 * customerSupplierType, and maps each DTO to a CustomerSupplierItem. When the transaction is
 * enabled, it puts a "none" entry first. search sets the cursor to the search text, restarts at
 * page 1 and fetches again.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.domain.model.NamedText

class FetchCustomerSupplierSelectionsCase(
    windowStatus: WindowStatus2,
    private val customerApi: CustomerApi,
    private val supplierApi: CompanySupplierApi,
    private val customerSupplierType: PartyType,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val imageFactory: ImageFactory

) : PaginationCase2<NamedText>(windowStatus) {
    override suspend fun fetchPage(): Pair<Int, List<NamedText>> {
        // With no selected company, no API call is made and an empty page with total 0 is
        // returned.
        val companyId = companyRepo.getSelectedCompanyId() ?: return 0 to emptyList()
        val response = transaction.run {
            when (customerSupplierType) {
                // Only PartyType.Customer reaches the customer API; every other type goes to the
                // supplier API.
                PartyType.Customer -> customerApi.getList(companyId, cursor, pageNumber)
                else -> supplierApi.getList(companyId, cursor, pageNumber)
            }
        }
        val count = response.totalCount ?: 0
        // A missing or zero total returns an empty page before the "none" entry can be added.
        if (count == 0) return 0 to emptyList()
        val result = response.items.map(::toSelection)

        val finalResult =
            if (transaction.isEnabled) listOf(emptyItem()) + result else result

        // The returned total is the server count plus one, whether or not the "none" entry was
        // added; a totalCount of 10 is returned as 11.
        return count + 1 to finalResult
    }

    private fun toSelection(dto: CustomerSupplierDTO): NamedText {
        // A missing company name becomes an empty string, which the item shows as its text.
        return CustomerSupplierItem(dto, dto.companyName ?: "", this)
    }

    private fun emptyItem(): NamedText {
        val text = appResources.getString(R.string.none)
        // The "none" entry shows a close icon and a label read from resources once, when the entry
        // is built.
        return object : NamedText {
            override val icon: Image2 = imageFactory.getImage(
                R.drawable.btb_close,
                R.color.btb_primary
            )

            override fun toString(): String = text

        }
    }

    /**
     * The cursor doubles as the search text; with the default "" the list is reloaded from page 1
     * without a filter.
     */
    suspend fun search(text: String = "") = transaction.run {
        pageNumber = 1
        cursor = text
        doFetch()
    }

    /**
     * Exposes the DTO's fields through the holder interfaces, turning each null into an empty
     * string, and keeps the DTO itself as source.
     */
    class CustomerSupplierItem(
        dto: CustomerSupplierDTO,
        override val value: String,
        owner: FetchCustomerSupplierSelectionsCase
    ) : NamedText, IdentifiedItem, NumberField, CountryHolder, CompanyHolder2, EmailHolder,
        PreferredChannelHolder {
        override val source: Any = dto
        override val icon: Image2 = owner.imageFactory.getImage(
            R.drawable.btb_companies_icon,
            R.color.btb_primary
        )
        override val country: String = dto.country ?: ""
        override val id: CharSequence = dto.id ?: ""
        private val email: String = dto.email ?: ""
        override fun getEmail(): String = email
        override val preferredChannel: CharSequence = dto.preferredChannel ?: ""

        override fun toString(): String = value
    }
}
