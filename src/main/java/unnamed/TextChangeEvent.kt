package unnamed

/** The user typed [text] into the row [item] (EditableHolder, for an EventItem that dispatches events). */
class TextChangeEvent(val item: Any, val text: String) : ClickEvent
