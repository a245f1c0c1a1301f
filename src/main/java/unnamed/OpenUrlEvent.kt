package unnamed

/** The user tapped a link of a list row: the screen opens [url]. */
class OpenUrlEvent(val url: CharSequence) : ClickEvent
