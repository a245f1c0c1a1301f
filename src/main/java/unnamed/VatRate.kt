package unnamed

/** One VAT rate of a document's VAT breakdown: its id, its code and the tax amount at that rate. */
interface VatRate {
    val id: String?
    val code: String?
    val taxAmount: String?
}
