package unnamed

/**
 * A list of options that also holds the current choice (shown selected by ListPopup); the current
 * value need not be one of the items.
 */
interface ReadOnlyCollection {
    fun getCurrent(): Any?

    /** Makes [value] the current choice. */
    fun updateCurrent(value: Any?)
}
