package unnamed

/** An update that sets the maximum length of a text field's input. */
interface LimitationSource {
    /** The longest input allowed, in characters. */
    val limit: Int
}
