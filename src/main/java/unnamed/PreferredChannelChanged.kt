package unnamed

/** The preferred delivery channel of the document's customer changed ("" when there is no customer). */
data class PreferredChannelChanged(val preferredChannel: String) : PendingEvent
