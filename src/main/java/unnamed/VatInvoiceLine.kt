package unnamed

/**
 * An invoice line of the amounts editor. Each part is a CharSequence that may also be Updatable
 * or Subscribable.
 */
interface VatInvoiceLine : FormField {
    val serviceName: CharSequence
    val description: CharSequence
    val name: CharSequence
    val quantity: CharSequence
    val price: CharSequence
    val subtotal: CharSequence
    val unit: CharSequence
    val vat: CharSequence

    /** The line's label as the amounts editor shows it (empty: none). */
    val fieldName: CharSequence
        get() = ""

    /** Lines without a classification code keep this empty text. */
    val classificationCode: CharSequence
        get() = ""

    val isDeletable: Boolean
        get() = true

    val isExpanded: Boolean
        get() = false
}
