package unnamed

/** A field holding a list of chosen values, which the user adds to and removes from. */
interface ValueSetter {
    /** Adds [item] (text values only); subscribers hear of it when [notify]. */
    fun addItem(item: Any, notify: Boolean)

    /** Removes [item]; subscribers hear of it when [notify]. */
    fun removeItem(item: Any, notify: Boolean)
}
