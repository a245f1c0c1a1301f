package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The attachment rows of the open document. The list is loaded again whenever [AttachmentsUpdated]
 * is sent (after an upload or a removal).
 */
class GetAttachmentsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val attachmentRepo: AttachmentRepository,
    private val windowStatus: WindowStatus2,
    private val appConfig: AppConfig,
    scope: CoroutineScope,
    pendingActionRepo: PendingActionRepository,
    private val args: DocumentArgs
) {
    private val attachmentsState = MutableStateFlow<List<LocalFile>>(AttachmentList(emptyList(), false))

    /** The rows; the list is an [EditableState] telling whether files may be added. */
    val attachments: StateFlow<List<LocalFile>> get() = attachmentsState

    init {
        pendingActionRepo.getEventFlow(AttachmentsUpdated::class.java)
            .onEach { fetch() }
            .launchIn(scope)
    }

    suspend fun fetch() {
        // The document's details are fetched beside the tab: its files are listed once they came.
        val docRef = documentDetailsRepo.awaitDocumentDetails().docRef ?: return
        windowStatus.setLoading(true)
        try {
            attachmentRepo.fetchSettings()
            val items = attachmentRepo.fetch(docRef).map { AttachmentItem(it) }
            // Archived documents can no longer take new files.
            attachmentsState.value = AttachmentList(items, !args.isArchived)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (appConfig.isDebug()) e.printStackTrace()
            windowStatus.showError(e)
        } finally {
            windowStatus.setLoading(false)
        }
    }

    private class AttachmentList(items: List<LocalFile>, private val editable: Boolean) :
        List<LocalFile> by items, EditableState {
        override fun isEditable(): Boolean = editable
    }
}
