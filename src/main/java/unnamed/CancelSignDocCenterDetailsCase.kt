/*
 * Cancels signing of a doc-center document for the selected company, showing a loading state
 * during the repository call, then queues a user message and a local-files doc-center invalidation
 * as pending actions.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R


class CancelSignDocCenterDetailsCase(
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository,
    private val windowStatus: WindowStatus2,
    private val dialogProvider: ListenerApi
) {
    suspend fun cancelSign(id: CharSequence): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        // A null result from hasPendingSync counts as false, so nothing is cancelled.
        if (dialogProvider.hasPendingSync() != true) return false
        windowStatus.setLoading(true)
        // If the repository throws, loading is still cleared, the exception propagates and no
        // pending actions are queued.
        val message = try {
            docCenterDetailsRepo.cancelSign(companyId, id.toString()) ?: appResources.getString(R.string.canceled)
        } finally {
            windowStatus.setLoading(false)
        }
        pendingActionRepo.addActions(
            UserMessage(message),
            InvalidDocCenter(DocCenterType.LocalFiles)
        )
        return true
    }
}
