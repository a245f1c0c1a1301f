package unnamed

/**
 * Documents of [archiveType] changed (saved, sent, archived, deleted...), so its lists must be
 * reloaded; null means every archive type.
 */
data class DocumentArchiveEvent(val archiveType: ArchiveType? = null) : Copyable, PendingEvent
