package unnamed

/**
 * The document details' "original invoice number" field of a credit note: the numbers of the
 * invoices it corrects.
 */
interface OriginalInvoiceNumberField : FormField {
    val values: List<CharSequence>
}
