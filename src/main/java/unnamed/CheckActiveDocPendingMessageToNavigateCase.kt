package unnamed

/**
 * A message queued for the user by an action on a document (sent, paid, archived, ...) is shown
 * by the document list it leads back to. When the dashboard shows instead, the message no longer
 * fits: reset drops it.
 */
class CheckActiveDocPendingMessageToNavigateCase(
    private val navigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
) {
    fun reset() {
        pendingActionRepo.removeAction(UserMessage::class.java)
    }
}
