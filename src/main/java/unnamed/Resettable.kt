package unnamed

/** A field that can be emptied again: its selection or text is cleared. */
interface Resettable {
    fun reset()
}
