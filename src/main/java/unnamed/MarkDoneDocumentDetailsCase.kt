/*
 * Marks the active document as done once the user confirms. It then queues an archive event and a
 * toast for later handling and closes the screen.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

class MarkDoneDocumentDetailsCase(
    private val updateActiveDocDetailsCase: UpdateActiveDocDetailsCase,
    private val dialogProvider: ListenerApi,
    private val pendingActionRepo: PendingActionRepository,
    private val appNavigator: PaymentNavigator,
    private val args: DocumentArgs
) {
    suspend operator fun invoke() {
        val confirmed = dialogProvider.isAccepted()
        // A null answer aborts just like a refusal.
        if (confirmed != true) {
            return
        }
        val action = DocumentAction.Done.value
        val state = updateActiveDocDetailsCase.updatePurchase(action)
        // Any result other than ActionText stops here, so nothing is queued and the screen stays
        // open.
        if(state !is ActionText) return
        pendingActionRepo.addActions(
            DocumentArchiveEvent(args.archiveType),
            ToastMessage(state.toString(), args.archiveType, state.type)
            )
        appNavigator.closeCurrent()
    }
}
