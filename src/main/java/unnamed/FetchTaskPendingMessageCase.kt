package unnamed

/**
 * Shows the message a task action queued for the user (UserMessage, e.g. "connected") once the
 * task list is back in front, and drops it, so it shows only once.
 */
class FetchTaskPendingMessageCase(
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
) {
    fun clearPendingMessages() {
        val message = pendingActionRepo.removeAction(UserMessage::class.java) ?: return
        if (message.message.isNotBlank()) {
            warningMessageProvider.showSuccess(message.message)
        }
    }
}
