/*
 * Saves the open document and, only when the update case reports success, queues an archive event
 * and a success toast for the document's archive type, then closes the current screen.
 */
package unnamed

import com.dradenix.billtobox.R

class SaveActiveDocDetailsCase(
    private val updateActiveDocDetailsCase: UpdateActiveDocDetailsCase,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler,
    private val  args: DocumentArgs,
    private val appNavigator: PaymentNavigator
) {

    suspend operator fun invoke() {
        // A false result returns early, leaving the screen open with nothing queued.
        if (!updateActiveDocDetailsCase(DocumentAction.Save.value, true)) return
        pendingActionRepo
            .addActions(
                DocumentArchiveEvent(
                    args.archiveType
                ),
                ToastMessage(
                    appResources.getString(R.string.invoice_updated_successfully),
                    args.archiveType
                )
            )
        appNavigator.closeCurrent()
    }
}
