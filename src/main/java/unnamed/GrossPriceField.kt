package unnamed

/** The gross price of an invoice line row; its value may be wrapped in an [IValueField]. */
interface GrossPriceField {
    val grossPrice: Any?
}
