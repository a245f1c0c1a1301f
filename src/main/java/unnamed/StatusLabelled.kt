package unnamed

/** Something that carries the status label shown for a document. */
interface StatusLabelled {
    val displayStatusLabel: CharSequence
}
