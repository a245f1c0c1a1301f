package unnamed

/** The subtotal of an invoice line row; its value may be wrapped in an [IValueField]. */
interface SubtotalField {
    val subtotal: Any?
}
