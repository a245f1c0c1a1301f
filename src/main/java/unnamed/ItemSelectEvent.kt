package unnamed

/**
 * The user chose [value] for an item (e.g. a swipe action of a list row).
 */
data class ItemSelectEvent(val value: Any?) : ClickEvent
