package unnamed

/**
 * One entry of a document's VAT breakdown: the VAT code and id and the tax amount, kept as the
 * text the server sent. VATBreakdownDTO is the served one; DocDetailsFieldUpdater.VatBreakdownLine
 * wraps one for display.
 */
interface VatRate {
    val taxAmount: String?
    val id: String?
    val code: String?
}
