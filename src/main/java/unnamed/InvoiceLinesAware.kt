package unnamed

/**
 * A document whose invoice lines, and the fields the backend won't let the user edit (by field
 * key), come with it.
 */
interface InvoiceLinesAware {
    val invoiceLines: List<InvoiceLine>
    val disabledFields: List<CharSequence>
}
