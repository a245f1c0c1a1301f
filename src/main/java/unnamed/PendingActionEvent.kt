package unnamed

/**
 * Tells the lists that documents changed by an action: [udrs] are their references, [failed] is
 * true when the action did not go through.
 */
data class PendingActionEvent(val udrs: List<String>, val failed: Boolean) : Copyable, PendingEvent
