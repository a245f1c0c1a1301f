/*
 * Copies selected doc center documents between local files and the accountant area, in the
 * direction set by the source type. invoke asks the dispatcher to confirm and then passes the ids
 * to the inherited execute; copyOrMove is the base-class hook that does the copy for each
 * direction. Each copy helper reads the doc center version setting to choose between the v1
 * endpoints and the newer ones, which have different request shapes. After a copy, pending actions
 * mark listings as invalid, and the current list is fetched again from page one.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.BulkToAccountantRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalV1Request
import com.dradenix.billtobox.v2.data.model.SelectedDocumentDTO

class BulkCopyDocCenterFileCase(
    private val docCenterApi: DocumentCenterApi,
    private val fetchDocCenterCase: FetchDocCenterCase,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    override val dispatcher: ListenerApi,
    override val fileOperation: CheckMoveOrCopyableDocCenterCase,
    override val loadingIndicator: WindowStatus?,
    private val pendingActionRepo: PendingActionRepository,
    appNavigator: PaymentNavigator,
    private val paramType: DocCenterType,
    override val savedState: SavedStateProvider,
    private val path: List<String>,
): CopyOrMoveDocCenterFilesCase(
    appNavigator,
    paramType,
    FabAction.Copy
) {
    suspend operator fun invoke(ids: List<CharSequence>): String? {
        // Ask the user to confirm before copying the selected documents
        if (!dispatcher.toggleItemStatus(paramType, ids.size)) return ""
        return execute(ids, paramType)
    }

    override suspend fun copyOrMove(
        items: List<CharSequence>,
        toContainer: CharSequence,
        fromType: DocCenterType
    ): String? {
        // If no company is selected, no request is made and the result is an empty string.
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""

        // A LocalFiles source copies to the accountant; every other source type copies to local
        // files.
        val message = if (fromType == DocCenterType.LocalFiles) {
            copyToAccountant(items.toStringList(), toContainer, companyId)
        } else {
            copyToLocal(items, toContainer, companyId).apply {
                pendingActionRepo.addActions(InvalidDocCenter(DocCenterType.LocalFiles))
            }
        }
        // Marks the destination listing invalid: Accountant when copying from local files,
        // LocalFiles otherwise.
        pendingActionRepo.addActions(
            InvalidDocCenter(
                if (fromType == DocCenterType.LocalFiles)
                    DocCenterType.Accountant
                else
                    DocCenterType.LocalFiles
            )
        )

        // Resets to page 1 before the forced fetch, so the refreshed list starts from the top.
        fetchDocCenterCase.getTransaction().pageNumber = 1
        fetchDocCenterCase.doFetch(true)

        // A non-blank server notice replaces the stock success message; a null or blank one falls
        // back to the string for that direction.
        return if (message.isNullOrBlank()) appResources.getString(
            if (fromType == DocCenterType.LocalFiles) R.string.copied_document_to_accountant
            else R.string.copied_document_to_local_files
        ) else message
    }

    private suspend fun copyToAccountant(
        ids: List<String>,
        folder: CharSequence?,
        companyId: String
    ): String? {
        return if (settingsRepo.getDocCenterVersion() == 1) {
            // Version 1 sends the target folder as a path string, empty when folder is null, and
            // passes null for the two extra request fields.
            val toPath = folder?.toString() ?: ""

            // getOrThrow makes a failed request throw, so no invalidation or refetch happens for
            // it.
            docCenterApi.bulkCopyToAccountant(
                enterpriseId = companyId,
                path = toPath,
                body = BulkToAccountantRequest(ids, null, null)
            ).getOrThrow()?.notice
        } else {
            // Only an IdentifiedItem folder with a non-blank id gives a folder id; any other
            // folder sends null.
            val selectedFolderId = (folder as? IdentifiedItem)?.id
                ?.takeIf { !it.isBlank() }
                ?.toString()

            docCenterApi.bulkCopyDocuments(
                enterpriseId = companyId,
                body = BulkToAccountantRequest(ids, selectedFolderId)
            ).getOrThrow()?.notice
        }
    }

    private suspend fun copyToLocal(
        ids: List<CharSequence>,
        folder: CharSequence?,
        companyId: String
    ): String? {
        return if (settingsRepo.getDocCenterVersion() == 1) {
            // In v1 each item is sent as its filePath if it is a FileItem, otherwise as its own
            // text; the folder argument is not used.
            docCenterApi.bulkCopyFromAccountant(
                enterpriseId = companyId,
                body = BulkToLocalV1Request(ids.map {
                    (it as? FileItem)?.filePath?.toString() ?: it.toString()
                })
            ).getOrThrow()?.notice
        } else {
            val selectedFolderId = (folder as? IdentifiedItem)?.id
                ?.takeIf { !it.isBlank() }
                ?.toString()

            docCenterApi.bulkCopyFromRemote(
                enterpriseId = companyId,
                body = BulkToLocalRequest(
                    documents = ids.map {
                        // Every document is sent with the flag set to true.
                        SelectedDocumentDTO(
                            it.toString(),
                            true
                        )
                    },
                    folderId = selectedFolderId
                )
            ).getOrThrow()?.notice
        }
    }

    override fun describeSource(): String {
        // Adds the path segments joined by "/" to the base description; for example, ["a","b"]
        // gives the base text plus ":a/b".
        return super.describeSource() + ":" + path.joinToString("/")
    }
}
