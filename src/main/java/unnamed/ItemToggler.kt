package unnamed

/** A selection that checks an item when it is unchecked and unchecks it otherwise. */
interface ItemToggler {
    fun toggleItem(item: Any, notify: Boolean)
}
