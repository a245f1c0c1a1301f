package unnamed

/** A tap on a row that carries a link (e.g. the accountant storage's activation link). */
class LinkEvent(val item: Any?) : ClickEvent
