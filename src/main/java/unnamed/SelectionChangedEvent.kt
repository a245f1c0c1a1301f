package unnamed

/** The checked rows of a list changed, so the bulk actions are to be rebuilt. */
object SelectionChangedEvent : PendingEvent
