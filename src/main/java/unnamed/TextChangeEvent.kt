package unnamed

/** The user typed [text] into the row [item]. */
class TextChangeEvent(val item: Any, val text: String) : ClickEvent
