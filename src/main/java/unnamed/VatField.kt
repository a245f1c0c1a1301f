package unnamed

/** The VAT rate of an invoice line row; its value may be wrapped in an [IValueField]. */
interface VatField {
    val vat: Any?
}
