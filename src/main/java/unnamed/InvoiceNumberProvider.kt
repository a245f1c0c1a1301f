package unnamed

/** An item that carries an invoice number (e.g. an original invoice a credit note refers to). */
interface InvoiceNumberProvider {
    val invoiceNumber: String
}
