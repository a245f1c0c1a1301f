package unnamed

/**
 * One invoice line of the create/edit invoice screens (InvoiceInlineSingleField and
 * InvoiceInlineSingleFieldUnit): the amounts typed in, the totals worked out from them, and the
 * codes of the line. The Kotlin form of InvoiceItem.java, whose implementers override properties.
 */
interface InvoiceItem {
    val grossValue: Double
    val quantityValue: Double
    val discountValue: Double
    val vat: VatSelection
    val unitCode: String
    val subtotalValue: Double
    val subtotalVATValue: Double
    val totalDiscountValue: Double
    val ratePriceValue: Double

    fun getClassificationIdentifier(): String? = null

    fun getClassificationType(): String? = null

    fun getDeliveryNoteNumber(): String?

    fun getDescriptionCode(): String

    fun getServiceCode(): String

    fun getSupplierItemNumber(): String?
}
