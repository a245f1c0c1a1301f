package unnamed

/** A list item that may fill its list's height (a loading row shown alone). */
interface HeightAware {
    fun isMatchParent(): Boolean
}
