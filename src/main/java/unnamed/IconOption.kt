package unnamed

/** An option drawn with one icon when unchecked and another when checked. */
interface IconOption {
    val uncheckedIconRes: Int
    val checkedIconRes: Int
}
