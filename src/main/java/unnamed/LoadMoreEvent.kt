package unnamed

/** Sent by a paging list when its end is reached and the next page should be loaded. */
object LoadMoreEvent : ClickEvent
