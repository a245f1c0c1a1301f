/*
 * Copies one document between local files and the accountant's storage, picking the direction from
 * the source type and the API generation from the doc center version setting. copyOrMove resolves
 * the item and the selected company, calls one of two private helpers, then emits an invalidation
 * event and picks the user message. A non-blank server notice is returned as it is. Otherwise a
 * localized default is queued and returned. confirmAndCopy checks the terms first and turns the
 * result into a success flag.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.BulkToAccountantRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalV1Request
import com.dradenix.billtobox.v2.data.model.CopyMoveToAccountantRequest
import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentDTO

class CopyDocCenterDetailsFileCase(
    private val docCenterApi: DocumentCenterApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val appNavigator: PaymentNavigator,
    private val fromType:DocCenterType,
    private val dialogProvider: ListenerApi,
    private val checkMoveOrCopyableCase: CheckMoveOrCopyableDocCenterCase,
    private val documentState: WindowStatus?,
    private val savedStateProvider: SavedStateProvider,
    private val pendingActionRepo: PendingActionRepository
) : CopyOrMoveDocCenterFilesCase(appNavigator,fromType, FabAction.Copy) {

    override val fileOperation: CheckMoveOrCopyableDocCenterCase get() {
        return checkMoveOrCopyableCase
    }
    override val dispatcher: ListenerApi get() {
        return  dialogProvider
    }

    override val savedState: SavedStateProvider get() {
        return savedStateProvider
    }

    override val loadingIndicator: WindowStatus? get() {
        return documentState
    }

    override suspend fun copyOrMove(folders: List<CharSequence>, id: CharSequence, fromType: DocCenterType): String? {
        // Only the first element of folders is used. An empty list or a missing company returns ""
        // before any API call or invalidation event.
        val accessToken = folders.firstOrNull() ?: return ""
        val selectedCompanyId = companyRepo.getSelectedCompanyId() ?: return ""
        // Version 1 selects the bulk endpoints in both directions. Any other value selects the v2
        // calls.
        val isBulkToLocal: Boolean = settingsRepo.getDocCenterVersion() == 1
        // Any source other than LocalFiles copies into local files, and LocalFiles copies to the
        // accountant. The accountant helper gets the item as a one-element string list.
        val result = (if (fromType != DocCenterType.LocalFiles)
            copyToLocal(isBulkToLocal, selectedCompanyId, accessToken, id)
        else
            copyToAccountant(isBulkToLocal, selectedCompanyId, listOf(accessToken.toString()), id))
        // Sent after every call that returns: every open list reloads. getOrThrow rethrows API
        // failures, so a failed copy sends nothing.
        pendingActionRepo.emit(InvalidDocCenter())
        // A null or blank notice falls through to the default message, for example the "" that the
        // v2 accountant path always returns.
        var copiedMessage = result
        if (copiedMessage != null) {
            if (!copiedMessage.isBlank()) {
                return copiedMessage
            }
        }
        val resource  = if (fromType == DocCenterType.LocalFiles)
            R.string.copied_document_to_accountant
        else
            R.string.copied_document_to_local_files
        copiedMessage = appResources.getString(resource)
        // The default message is queued here, but a server notice returned above is not.
        pendingActionRepo.addActions(UserMessage(copiedMessage))
        return copiedMessage
    }

    private suspend fun copyToAccountant(
        isBulkToLocal: Boolean,
        selectedCompanyId: String,
        selectedItems: List<String>,
        id: CharSequence
    ): String? {
        // The v2 call uses the first item both as the path argument and as the request's parent.
        if (isBulkToLocal.not()) {
            // v2
            val parent = selectedItems.first()
            // A target folder is sent only when id is an IdentifiedItem with a non-blank id.
            // Otherwise it is null.
            val defaultFolder = id as? IdentifiedItem
            val folderId = defaultFolder?.id?.takeIf { !it.isBlank() }?.toString()
            docCenterApi.copyFile(selectedCompanyId, parent, CopyMoveToAccountantRequest(parent,folderId))
            // The copyFile response is not read, so the caller falls back to its default message.
            return ""
        } else {
            // In bulk mode id becomes the path argument, and every selected item goes in the
            // request body.
            val itemId = id.toString()
                val request = BulkToAccountantRequest(selectedItems, null, null)
            val response = docCenterApi.bulkCopyToAccountant(selectedCompanyId, itemId, request).getOrThrow()
            // The cast throws if the response is not a NoticeDTO. Its notice, which may be null,
            // becomes the result.
            response as NoticeDTO?
            return response?.notice
        }
    }

    private suspend fun copyToLocal(
        isBulkToLocal: Boolean,
        selectedCompanyId: String,
        selectedItem: CharSequence,
        id: CharSequence,
    ): String? {
        if (isBulkToLocal) {
            // v1
            val docItem =  (selectedItem as? FileItem)?.filePath ?: selectedItem
            val list = listOf(docItem.toString())

            val params = BulkToLocalV1Request(list)
            val response = docCenterApi.bulkCopyFromAccountant(selectedCompanyId, params).getOrThrow()
            response as NoticeDTO?
            return response?.notice
        } else {
            // v2
            val id = (id as? IdentifiedItem)?.id?.takeIf { !it.isBlank() }?.toString()
            val response = 
                docCenterApi.bulkCopyFromRemote(
                    selectedCompanyId,
                    BulkToLocalRequest(listOf(
                        SelectedDocumentDTO(selectedItem.toString(), true)
                    )
                        ,null, id)
                ).getOrThrow()
            response as NoticeDTO?
            return response?.notice
        }
    }

    suspend fun confirmAndCopy(id: CharSequence): Boolean {
        // Without accepted terms nothing is copied and false is returned.
        if (!dispatcher.hasAcceptedTerms()) return false

        // The cast requires execute to return a non-null String.
        val copySuccess = execute(
            listOf(
                id,
            ) ,
            fromType = fromType
        ) as String
        // A blank result means failure, and no message is queued.
        if (copySuccess.isBlank())
            return false
        pendingActionRepo.addActions(UserMessage(copySuccess))
        return true
    }

}
