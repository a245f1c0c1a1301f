package unnamed

/** A list that tracks the item the user selected; select() changes it and tells subscribers when notify. */
interface SelectionSource {
    val selection: Any?
    fun select(item: Any, notify: Boolean)
}
