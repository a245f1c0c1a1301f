package unnamed

/** A label drawn in a colour resource (its icon and text). */
interface Colorable {
    val colorRes: Int
}
