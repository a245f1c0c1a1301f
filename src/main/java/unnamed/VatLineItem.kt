package unnamed

/**
 * One editable VAT row of a document's summary: the chosen VAT rate, the subtotal excluding VAT
 * typed for it, and the VAT amount and gross price derived from them.
 */
interface VatLineItem : KeyedFormField {
    val vat: CharSequence
    val subtotal: CharSequence
    val vatAmount: CharSequence
    val grossPrice: CharSequence
}
