package unnamed

/** One line of an invoice, as the document DTOs and the line editors share it. */
interface InvoiceLine {
    val quantity: String
    val price: String?
    val grossPrice: String
    val discountPercent: String?

    /** The VAT identifier of the line. */
    val vat: String
    val vatAmount: String
    val subtotal: String
    val serviceDescription: String?
    val serviceName: String?
    val unitCode: String?

    /** The line's VAT id(s): a String or a List<String>. */
    val iid: Any
    val deliveryNoteNumber: String?
    val itemNumber: String?
    val classificationIdentifier: String?
    val classificationType: String?
}
