/*
 * Accepts the active document, then on success queues a confirmation message and an archive event
 * and closes the current screen.
 */
package unnamed

import com.dradenix.billtobox.R

class AcceptDocumentDetailsCase(
    private val updateActiveDocDetailsCase: UpdateActiveDocDetailsCase,
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository,
    private val appNavigator: PaymentNavigator,
    private val args: DocumentArgs
) {

    suspend operator fun invoke() {
        val isSubmitted = updateActiveDocDetailsCase(
            DocumentAction.Accept.value
        )
        // On a false result nothing is queued and the screen stays open.
        if (!isSubmitted) return
        pendingActionRepo.addActions(
            UserMessage(appResources.getString(R.string.invoice_updated_successfully)),
            DocumentArchiveEvent(args.archiveType)
        )
        appNavigator.closeCurrent()
    }

}
