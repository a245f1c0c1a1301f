package unnamed

/** The user asked to open [item]'s document (a list row's open/view button). */
class OpenItemEvent(val item: Any) : ClickEvent
