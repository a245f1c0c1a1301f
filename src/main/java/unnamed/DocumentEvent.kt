package unnamed

/** One row of a document's history (events tab): when it happened and what happened. */
interface DocumentEvent : FormField {
    val timestamp: CharSequence
    val description: CharSequence
}
