package unnamed

/**
 * A document's customer or supplier row (FieldFactory.customerSupplierField): a value
 * picked on another screen, shown by its name. The details fill it with the party's name paired
 * with its id (DocDetailsFieldUpdater, as an InlineFieldContract), and it keeps that id: the
 * credit note's invoice-number screen lists the invoices of the customer it names
 * (SelectOriginalInvoiceNumberCase).
 */
class PartyLookupField(label: String, value: CharSequence?, key: String) :
    ConfigurableField(FieldKind.Lookup, key, label, value), InlineFieldContract, IdentifiedItem {

    override var id: CharSequence = (value as? IdentifiedItem)?.id ?: ""
        private set

    override fun update(update: Any?, animate: Boolean) {
        if (update is CharSequence) id = (update as? IdentifiedItem)?.id ?: ""
        super.update(update, animate)
    }
}
