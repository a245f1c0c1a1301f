package unnamed

/**
 * One editable VAT row of a document's summary: the chosen VAT rate, the subtotal excluding VAT
 * typed for it, and the VAT amount and gross price derived from them. A save sends it as a line
 * of the document (DocumentDetailsRepository's form lines).
 */
interface VatLineItem : KeyedFormField, VatField, SubtotalField, VatAmountField, GrossPriceField {
    override val vat: CharSequence
    override val subtotal: CharSequence
    override val vatAmount: CharSequence
    override val grossPrice: CharSequence
}
