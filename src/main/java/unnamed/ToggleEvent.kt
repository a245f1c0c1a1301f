package unnamed

/** The list rows of the documents [ids] are to be [enabled] (false while an action on them runs). */
data class ToggleEvent(val ids: List<String>, val enabled: Boolean) : PendingEvent
