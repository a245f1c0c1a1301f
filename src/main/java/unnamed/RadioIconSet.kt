package unnamed

/** An option drawn with a radio button: the drawables of its unchecked and checked states. */
interface RadioIconSet {
    val radioRes: Int
    val radioCheckedRes: Int
}
