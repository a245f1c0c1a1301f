/*
 * Imports products chosen through the navigator's catalog launcher as invoice lines of the current
 * document. Construction registers importLines as the launcher's result handler and activates it.
 * launch starts it and close deactivates it. Each import converts the products to lines, appends
 * them to the existing lines, recomputes VAT totals over the whole list, stores it and emits a
 * DocumentActionEvent.
 */
package unnamed


import kotlinx.coroutines.launch
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeDO
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO

class ProductCatalogLineImporter constructor(
    val documentDetailsRepo: DocumentDetailsRepository,
    val appNavigator: PaymentNavigator,
    val calculator: InvoiceAmountCalculator,
    val pendingActionRepo: PendingActionRepository
) : AutoCloseable {


    val launcher = appNavigator.fetchCatalogs("invoiceLines", ::importLines)

    init {
        launcher.setActive(true)
    }

    fun toInvoiceLine(
        catalog: ProductCatalog,
        vatMap: Map<String, VatEntry>
    ): InvoiceLine {
        // Both amounts come from the calculator, using the catalog entry and the VAT map, and are
        // kept as strings. A missing quantity or VAT identifier becomes an empty string.
        val productTotalWithVat = calculator.productTotalWithVat(catalog, vatMap).toString()
        val productAmount = calculator.productAmount(catalog).toString()

        return InvoiceLineParcelizeDO(
            catalog.quantity ?: "",
            catalog.price,
            "",
            "",
            "",
            productTotalWithVat,
            productAmount,
            catalog.description,
            catalog.name,
            catalog.unitCode,
            catalog.vatIdentifier ?: "",
            null,
            null,
            null,
            null
        )
    }

    fun importLines(productCatalogs: List<ProductCatalog>) {
        val lines = documentDetailsRepo.getInvoiceLines()
        val vatsMap = documentDetailsRepo.getVats().associateByNonNull(InvoiceLineIdSelector)
        val newLines = productCatalogs.map { toInvoiceLine(it, vatsMap) }

        // New lines go after the existing ones, so the totals below cover both.
        val fullList = lines + newLines

        val finalList = buildInvoiceLineList(fullList, vatsMap)
        documentDetailsRepo.setInvoiceLines(finalList)
        pendingActionRepo.emit(DocumentActionEvent())
    }

    override fun close() {
        launcher.setActive(false)
    }

    fun launch() {
        launcher(null)
    }

    fun buildInvoiceLineList(
        list: List<InvoiceLine>,
        vatsMap: HashMap<String, VatEntry>
    ): List<InvoiceLine> {

        // calculateVatTotals returns a triple. Its first, second and third parts fill the list's
        // three total fields as strings, in that order.
        val vatTotals = calculator.calculateVatTotals(list, vatsMap)

        return InvoiceLineParcelizeListDO(
            "",
            vatTotals.first.toString(),
            vatTotals.second.toString(),
            vatTotals.third.toString()
        ).apply {
            addAll(list)
        }
    }


    private object InvoiceLineIdSelector : Function1<VatEntry, String?> {
        override fun invoke(p1: VatEntry): String? {
            return p1.vatItem.id
        }
    }
}
