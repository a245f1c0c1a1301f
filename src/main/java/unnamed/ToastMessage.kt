package unnamed

/**
 * A message queued (PendingActionRepository.addActions) for the document list to show once it is
 * back in front: the text, the archive type of the list it belongs to, and whether it reads as a
 * success, an error or a warning.
 */
data class ToastMessage(
    val message: String,
    val archiveType: ArchiveType? = null,
    val type: MessageType = MessageType.Success,
) : Copyable
