package unnamed

/** A document type row of a list: its readable name and its code. */
interface DocumentTypeField : FormField {
    val name: CharSequence
    val code: CharSequence
}
