package unnamed

/** The VAT amount of an invoice line row; its value may be wrapped in an [IValueField]. */
interface VatAmountField {
    val vatAmount: Any?
}
