/*
 * Turns product catalogs returned from the navigator into invoice lines. At construction it
 * registers a fetchCatalogs callback and activates it. Each catalog becomes a VatInvoiceLine
 * through buildLine, using flags and VAT and unit lists read from the repository. If validation
 * passes, the facade updates amounts and applies the lines, and a subscribable list is notified.
 * close deactivates the launcher, while cancel cancels it.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.data.company.ProductCatalog

class ProductCatalogImporter(
    private val appNavigator: PaymentNavigator,
    private val repo: EditAmountsRepo,
    private val factory: EditAmountsFieldFactory,
    private val textFormatter: TextFormatter,
    private val facade: EditInvoiceAmountsFacade,
    private val calculator: InvoiceAmountCalculator
) : AutoCloseable, DiffItemCallback {
    /**
     * Starts active as soon as the importer is built, so catalogs can arrive before any other
     * call.
     */
    private val launcher = appNavigator.fetchCatalogs("editAmount") { catalogs ->
        importCatalogs(catalogs)
    }.apply { setActive(true) }


    private fun importCatalogs(catalogs: List<ProductCatalog>) {
        // The import is dropped unless archiveFiles is a mutable list.
        val arrayArrayField = repo.archiveFiles as? MutableList<Any> ?: return
        val vatValues = repo.vats
        val unitValues = repo.units
        val isFlagSet = repo.isArchiveAllowed
        val canArchiveItem = repo.canArchiveDeleted
        val autoSubmitByVatCode = repo.isFlagSet
        val affectVatUnique = repo.isAutoSubmitEnabled
        // Every catalog gets the same flags, all read once before mapping.
        val canArchiveClient = catalogs.map { catalog ->
            buildLine(catalog, vatValues, unitValues, isFlagSet, canArchiveItem, autoSubmitByVatCode, affectVatUnique)
        }
        // If validation fails, the lines are not added and no update or notification happens.
        if (!validate(arrayArrayField, ComponentType.invoiceLine(), canArchiveClient)) return
        facade.updateAmounts(arrayArrayField)
        facade.applyLines(arrayArrayField)
        (arrayArrayField as? SubscribableList)?.notifyChanged()
    }

    fun buildLine(
        catalog: ProductCatalog, vatValues: List<CharSequence>, unitValues: List<CharSequence>,
        isFlagSet: Boolean, canArchiveItem: Boolean, autoSubmitByVatCode: Boolean, affectVatUnique: Boolean
    ): VatInvoiceLine {
        // The last two factory arguments are always null here.
        val invoiceLine = factory.createInvoiceLine(
            isFlagSet, canArchiveItem, autoSubmitByVatCode, affectVatUnique, null, null
        )

        // Either the single matching VAT value or one match per VAT identifier of the catalog
        val vat: Any? = if (!autoSubmitByVatCode) {
            vatValues.firstOrNull { matches(catalog.vatIdentifier?.toString().toTextValue(), it) }
        } else {
            // Identifiers without a matching VAT value are dropped, so two identifiers with one
            // match give a one-element list.
            catalog.VATIdentifiers.mapNotNull { id ->
                vatValues.firstOrNull { matches(it, id) }
            }
        }
        val unit = unitValues.firstOrNull {
            // Only _Btl_Field values qualify, and their value is compared to unitCode ignoring
            // case; with no match the unit is null.
            it is _Btl_Field && it.value?.equals(catalog.unitCode, true) == true
        }
        (invoiceLine.serviceName as? Updatable)?.update(catalog.name)
        (invoiceLine.description as? Updatable)?.update(catalog.description)
        (invoiceLine.quantity as? Updatable)?.update(textFormatter.formatQuantity(catalog.quantity))
        (invoiceLine.price as? Updatable)?.update(textFormatter.formatPrice(catalog.price))
        (invoiceLine.subtotal as? Updatable)?.update(
            textFormatter.formatSubtotal(calculator.productAmount(catalog))
        )
        (invoiceLine.unit as? Updatable)?.update(unit)
        (invoiceLine.vat as? Updatable)?.update(vat)
        return invoiceLine
    }

    fun cancel() {
        launcher.cancel()
    }

    override fun close() {
        // This only deactivates the launcher, which stays usable, unlike cancel.
        launcher.setActive(false)
    }
}
