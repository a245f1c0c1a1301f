/*
 * Removes a file attachment from the current document. It resolves the document reference and the
 * attachment udr, asks the attachment repository to delete it while the window shows loading, and
 * reports success through the pending-action repository.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.repository.ApiException
import com.dradenix.billtobox.v2.data.model.AttachmentDTO

class RemoveAttachmentCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val attachmentRepo: AttachmentRepository,
    private val pendingActionRepo: PendingActionRepository,
    private val windowStatus: WindowStatus,
    private val dialogProvider: ListenerApi,
) {

    /**
     * Does nothing for items that are not LocalFile, for a missing document or docRef, for a value
     * without an AttachmentDTO udr, or when no network is available.
     */
    suspend operator fun invoke(item: FormField) {
        if (item !is LocalFile) return

        val docRef = documentDetailsRepo.getDocumentDetails()?.docRef ?: return
        val attachmentUdr = ((item as? ValueHolder)?.getValue() as? AttachmentDTO)?.udr ?: return

        if (dialogProvider.isNetworkAvailable()) {
            windowStatus.setLoading(true)
            try {
                try {
                    // The item is locked while removal runs. The inner catch unlocks it on failure
                    // and rethrows, so the outer handler still reports the error.
                    item.setEditable(false, true)
                    if (attachmentRepo.remove(docRef, attachmentUdr)) {
                        // The update event is emitted only when remove returns true.
                        pendingActionRepo.emit(AttachmentsUpdated)
                    }
                } catch (thr: Throwable) {
                    item.setEditable(true, true)
                    throw thr
                }
            } catch (ex: Throwable) {
                if (AppConfig.get().isDebug()) ex.printStackTrace()

                // 401 errors are not reported to the window
                if (ex !is ApiException || ex.code != 401) {
                    windowStatus.showError(ex)
                }
            } finally {
                windowStatus.setLoading(false)
            }
        }
    }
}
