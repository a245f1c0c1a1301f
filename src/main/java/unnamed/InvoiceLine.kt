package unnamed

/** One line of an invoice, as the document DTOs and the line editors share it. */
interface InvoiceLine : VatField, VatIdField, SubtotalField, PriceField, VatAmountField, GrossPriceField {
    val quantity: String
    override val price: String?
    override val grossPrice: String
    val discountPercent: String?

    /** The VAT identifier of the line. */
    override val vat: String
    override val vatAmount: String
    override val subtotal: String
    val serviceDescription: String?
    val serviceName: String?
    val unitCode: String?

    /** The line's VAT id(s): a String or a List<String>. */
    override val vatIds: Any
    val deliveryNoteNumber: String?
    val itemNumber: String?
    val classificationIdentifier: String?
    val classificationType: String?
}
