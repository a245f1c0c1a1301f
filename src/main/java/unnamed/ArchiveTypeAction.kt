package unnamed

/**
 * The archive of [archiveType] changed (a document was deleted, resent, archived...), so its list
 * must be reloaded; null means every archive type. Sent as an event and kept as a pending action.
 */
data class ArchiveTypeAction(val archiveType: ArchiveType? = null) : Copyable, PendingEvent
