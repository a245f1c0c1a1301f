package unnamed

/**
 * The sending channel of the open sale document changed to [channel] ("email", "paymail",
 * "peppol"...); [isForced]: its customer fields are reapplied even when no field changed.
 */
data class ChannelEvent(val channel: String, val isForced: Boolean = false) : PendingEvent
