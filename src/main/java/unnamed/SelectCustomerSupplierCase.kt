package unnamed


import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

/**
 * Applies a picked counterparty to the document filters. close() disables the selector that
 * construction enabled.
 */
class SelectCustomerSupplierCase(
    private val appNavigator: PaymentNavigator,
    private val filterDocumentRepo: FilterDocumentRepo,
    private val type: ArchiveType
) : AutoCloseable {

    // Applies the picked customer or supplier to the first inline filter of the document filters
    private val selector: ResultLauncher<PartyType> = appNavigator.load { d, _ ->
        if (d !is CustomerSupplierDTO) {
            // Results of any other type are ignored.
            return@load
        }
        // Only the first inline filter is updated. If there is none, or it is not Updatable,
        // nothing changes.
        val firstOrNull = filterDocumentRepo.filters().firstOrNull { filter ->
            filter is InlineFieldContract
        }
        val str = d.companyName.toStringOrEmpty()
        val fmc = firstOrNull as? Updatable
        // Shown as the company name, identified by the DTO's id
        fmc?.update(object : TextSequence, IdentifiedItem {
            override val id: CharSequence = d.id.toStringOrEmpty()

            override fun toString(): String = str
        }, true)
    }.apply {
        setActive(true)
    }

    fun selectCounterparty() {
        // Purchase archives pick a supplier; every other type picks a customer.
        selector.invoke(if (type == ArchiveType.Purchase) PartyType.Supplier else PartyType.Customer)
    }

    override fun close() {
        selector.setActive(false)
    }
}
