package unnamed

/** Something shown at a level (e.g. the heading level of a text field). */
interface Levelled {
    fun getLevel(): Int
}
