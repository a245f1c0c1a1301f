/*
 * Moves one document-center file between local files and the accountant side, choosing the request
 * shape from the stored doc center version. It hands its collaborators to
 * CopyOrMoveDocCenterFilesCase through the overrides, and invoke runs that base's execute for a
 * single id. copyOrMove sends the move and emits InvalidDocCenter. On a blank result it
 * substitutes a localized success message.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.BulkToAccountantRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalV1Request
import com.dradenix.billtobox.v2.data.model.CopyMoveToAccountantRequest
import com.dradenix.billtobox.v2.data.model.SelectedDocumentDTO

class MoveDocCenterDetailsFileCase(
    private val docCenterApi: DocumentCenterApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val appNavigator: PaymentNavigator,
    private val fromType: DocCenterType,
    private val dialogProvider: ListenerApi,
    private val checkMoveOrCopyableCase: CheckMoveOrCopyableDocCenterCase,
    private val optionalHelper: WindowStatus?,
    private val savedStateProvider: SavedStateProvider,
    private val pendingActionRepo: PendingActionRepository,
) : CopyOrMoveDocCenterFilesCase(appNavigator, fromType, FabAction.Move) {

    override val fileOperation: CheckMoveOrCopyableDocCenterCase = checkMoveOrCopyableCase

    override val dispatcher: ListenerApi = dialogProvider

    override val savedState: SavedStateProvider = savedStateProvider

    override val loadingIndicator: WindowStatus? = optionalHelper


    /**
     * Acts only while dispatcher.isLocked() is true; otherwise returns false without moving
     * anything. A non-blank result is queued as a UserMessage and reported as true.
     */
    suspend operator fun invoke(sourceId: CharSequence): Boolean {
        if (!dispatcher.isLocked()) return false
        // Wraps the single id in a one-element list for the shared execute path.
        val msg = execute(listOf(sourceId), fromType)
        if (!msg.isNullOrBlank()) {
            pendingActionRepo.addActions(UserMessage(msg))
            return true
        }
        return false
    }

    override suspend fun copyOrMove(
        sourceId: List<CharSequence>,
        folderId: CharSequence,
        fromType: DocCenterType
    ): String? {
        // An empty id list or no selected company returns "" at once, with no request sent and no
        // InvalidDocCenter emitted.
        val singleSourceId = sourceId.firstOrNull() ?: return ""
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""

        // A LocalFiles source goes to the accountant; every other DocCenterType goes to local
        // files.
        val res = if (fromType == DocCenterType.LocalFiles) {
            moveToAccountant(companyId, singleSourceId, folderId)
        } else {
            moveToLocal(companyId, singleSourceId, folderId)
        }
        // Sent after either call, whatever it returned: every open list reloads. If throwIfNeeded
        // throws, nothing is sent.
        pendingActionRepo.emit(InvalidDocCenter())
        // A blank or null result counts as success and is replaced by a localized message, which
        // is also queued. A non-blank notice from the server is returned unchanged and is not
        // queued here.
        return if (res.isNullOrBlank()) {
            val msgRes = if (fromType == DocCenterType.LocalFiles) {
                R.string.moved_document_to_accountant
            } else {
                R.string.moved_document_to_local_files
            }
            val message = appResources.getString(msgRes)
            pendingActionRepo.addActions(UserMessage(message))
            message
        } else {
            res
        }
    }

    private suspend fun moveToAccountant(companyId: String, sourceId: CharSequence, folderId: CharSequence): String? {
        val docCenterVersion = settingsRepo.getDocCenterVersion()
        // Any version except 1 uses the single-file move, whose response is ignored, so this path
        // always yields "" and the success message. Version 1 uses the bulk call, which returns
        // the server notice.
        return if (docCenterVersion != 1) {
            // If folderId is not an IdentifiedItem, the request carries a null folder id.
            val fId = (folderId as? IdentifiedItem)?.id?.toString()
            val data = CopyMoveToAccountantRequest(
                fileId = sourceId.toString(),
                folderId = fId
            )
            docCenterApi.moveFile(companyId, sourceId.toString(), data)
            ""
        } else {
            val fId = folderId.toString()
            val payload = BulkToAccountantRequest(
                fileIds = listOf(sourceId.toString()),
                all = null,
                copyAttachment = true
            )
            // getOrThrow propagates a failed call, so the emit and success message in copyOrMove
            // are skipped.
            docCenterApi.bulkMoveToAccountant(companyId, fId, payload).getOrThrow()?.notice
        }
    }

    private suspend fun moveToLocal(companyId: String, sourceId: CharSequence, folderId: CharSequence): String? {
        val docCenterVersion = settingsRepo.getDocCenterVersion()
        // Here version 1 takes the bulk V1 request, which sends no folder id.
        return if (docCenterVersion == 1) {
            // Use the wrapped sequence when the source id carries one
            val fId = ((sourceId as? SequenceHolder)?.getSequence() ?: sourceId).toString()
            val payload = BulkToLocalV1Request(fileIds = listOf(fId))
            docCenterApi.bulkMoveFromAccountant(companyId, payload).getOrThrow()?.notice
        } else {
            val fId = (folderId as? IdentifiedItem)?.id?.toString()
            val data = SelectedDocumentDTO(
                id = sourceId.toString(),
                copyAttachment = true
            )
            val payload = BulkToLocalRequest(
                documents = listOf(data),
                folderId = fId
            )
            // A null response or notice becomes null, which copyOrMove treats as success.
            docCenterApi.bulkMoveFromRemote(companyId, payload).getOrThrow()?.notice
        }
    }
}
