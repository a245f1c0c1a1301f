package unnamed

/** The unit price of an invoice line row; its value may be wrapped in an [IValueField]. */
interface PriceField {
    val price: Any?
}
