package unnamed

/** Something that carries the status tooltip shown for a document. */
interface StatusTooltipped {
    val displayStatusTooltip: CharSequence
}
