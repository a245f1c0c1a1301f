package unnamed

/**
 * A credit note's "original invoice number" on its details (the credit-note fields of
 * ActiveDocDetailsFieldsFactory, the one field built by its key alone): the invoices the credit note
 * corrects, picked on the invoice-number screen (SelectOriginalInvoiceNumberCase) or read with the
 * document (its multiple_invoice_number). It shows their numbers; a request sends the invoices
 * themselves (InvoiceNumber: id, number, date), which DocumentDetailsRepository sends as the
 * document's multiple_invoice_number.
 */
class OriginalInvoiceNumbersField(key: String) : ConfigurableField(FieldKind.Display, key, ""),
    OriginalInvoiceNumberField, MultiValueComponent {

    /** The picked invoices. */
    var invoices: List<CharSequence> = emptyList()
        private set

    /** Their ids, which the invoice-number screen shows ticked again. */
    override val values: List<CharSequence> get() = invoices.map { (it as? IdentifiedItem)?.id ?: it }

    override val selectedValues: List<CharSequence> get() = invoices

    override fun update(update: Any?, animate: Boolean) {
        if (update !is List<*>) return super.update(update, animate)
        invoices = update.filterIsInstance<CharSequence>()
        value = invoices.joinToString(", ")
        if (animate) notifyChanged()
    }
}
