package unnamed

/** Event: the selected country or language changed, so the login state is built again. */
object ViewModelKey : PendingEvent
