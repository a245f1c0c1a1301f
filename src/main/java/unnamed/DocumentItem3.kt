package unnamed

/** A document that carries the status text to display. */
interface DocumentItem3 {
    val displayStatus: String
}
