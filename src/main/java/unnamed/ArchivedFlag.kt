package unnamed

/** Document arguments that tell whether the document was opened from the archive. */
interface ArchivedFlag {
    val isFromArchived: Boolean
}
