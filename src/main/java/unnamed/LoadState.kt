package unnamed

/**
 * Tells a screen whether its list has no items, so it can show or hide its empty text.
 */
class LoadState(val isEmpty: Boolean) : ClickEvent
