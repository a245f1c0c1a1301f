/*
 * Moves the selected document center items in bulk from local files to the accountant side, or
 * from the accountant side back to local files. invoke checks with the dispatcher that this many
 * items may be selected, then hands the ids to the inherited execute with the source type;
 * copyOrMove is the override that performs the move. copyOrMove disables the matching list items
 * and calls a version 1 or a newer endpoint, depending on the stored doc center version. It then
 * queues an invalidation for the destination type and starts a delayed reload from page 1. On any
 * failure the items are enabled again and the error is rethrown.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.BulkToAccountantRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalV1Request
import com.dradenix.billtobox.v2.data.model.SelectedDocumentDTO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulkMoveDocCenterFileCase(
        private val docCenterApi: DocumentCenterApi,
        private val fetchDocCenterCase: FetchDocCenterCase,
        private val companyRepo: CompanyRepo,
        private val appResources: ValueHandler,
        private val scope: CoroutineScope,
        private val settingsRepo: SettingsRepo,
        dialogProvider: ListenerApi,
        checkMoveOrCopyableCase: CheckMoveOrCopyableDocCenterCase,
        private val window: WindowStatus?,
        appNavigator: PaymentNavigator,
        type: DocCenterType,
        private val savedStateProvider: SavedStateProvider,
        private val pendingActionRepo: PendingActionRepository,
        private val path: List<String>
) : CopyOrMoveDocCenterFilesCase(appNavigator, type, FabAction.Move) {

    /**
     * Kept from the constructor so that invoke uses the same type for the selectability check and
     * for execute.
     */
    private val sourceType = type

    override val fileOperation = checkMoveOrCopyableCase
    override val dispatcher = dialogProvider
    /**
     * Appends the path joined with "/", so a path of ["a","b"] gives the parent's text followed by
     * ":a/b".
     */
    override fun describeSource(): String {
        return "${super.describeSource()}:${path.joinToString("/")}"
    }
    override val savedState: SavedStateProvider
        get() = savedStateProvider
    override val loadingIndicator: WindowStatus?
        get() = window

    /**
     * Returns "" when the selection is refused and nothing is moved.
     */
    suspend operator fun invoke(ids: List<CharSequence>) : String? {
        val selected = dispatcher.isItemSelectable(sourceType, ids.size)
        return if(selected) {
            execute(ids, sourceType)
        } else {
            ""
        }
    }

    override suspend fun copyOrMove(ids: List<CharSequence>, folderId: CharSequence, fromType: DocCenterType): String? {
        // With no selected company this returns "" before any item is disabled.
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""
        val notice = try {
            // Items stay disabled on success; only the catch below enables them again.
            setItemsEnabled(ids, false)
            val notice = if (fromType == DocCenterType.LocalFiles) {
                moveToAccountant(companyId, ids.toStringList(), folderId)
            } else {
                moveToLocal(companyId, ids, folderId)
            }

            // The destination is always the opposite side, and its cached list is marked stale.
            val filterType = if (fromType == DocCenterType.LocalFiles) {
                DocCenterType.Accountant
            } else {
                DocCenterType.LocalFiles
            }
            pendingActionRepo.addActions(
                    InvalidDocCenter(filterType)
            )
            notice
        } catch (e: Throwable) {
            setItemsEnabled(ids, true)
            throw e
        }

        // The reload runs in scope, so the result is returned without waiting for it; version 1
        // waits 2500 ms, any other version 1500 ms.
        scope.launch {
            loadingIndicator.withLoading {
                val version = settingsRepo.getDocCenterVersion()
                // Reload the document list after a short delay
                delay(if (version == 1) 2500 else 1500)
                // Page 1 is set before the fetch so the reload starts from the first page.
                fetchDocCenterCase.getTransaction().pageNumber = 1
                fetchDocCenterCase.doFetch(true)
            }
        }

        // A null or blank server notice falls back to a fixed message chosen by direction.
        return if (notice.isNullOrBlank()) {
            appResources.getString(
                    if (fromType == DocCenterType.LocalFiles) {
                        R.string.moved_document_to_accountant
                    } else {
                        R.string.moved_document_to_local_files
                    }
            )
        } else {
            notice
        }
    }

    private suspend fun moveToAccountant(companyId: String, ids: List<String>, folder: CharSequence)
    : String? {
        val version = settingsRepo.getDocCenterVersion()
        val notice = if (version == 1) {
            // Version 1 sends the folder text as a path argument. Otherwise the folder's id is
            // sent as userId, or an empty string when the folder is not an IdentifiedItem.
            docCenterApi.bulkMoveToAccountant(companyId,
                    folder.toString(),
                    BulkToAccountantRequest(ids, syncProcurement = true)).getOrThrow()?.notice
        } else {
            docCenterApi.bulkMoveDocuments(companyId, BulkToAccountantRequest(
                    ids, userId = (folder as? IdentifiedItem)?.id?.toString().orEmpty()))
                    .getOrThrow()?.notice
        }
        return notice
    }

    private suspend fun moveToLocal(companyId: String,
                                    ids: List<CharSequence>,
                                    folder: CharSequence) : String? {
        val version = settingsRepo.getDocCenterVersion()
        val notice = if (version == 1) {
            // A FileItem contributes its filePath; any other id is sent as its own text.
            val filePathAry = ids.map { id ->
                (id as? FileItem)?.filePath
                        ?.toString()
                        ?: id.toString()
            }
            docCenterApi.bulkMoveFromAccountant(companyId,
                    BulkToLocalV1Request(filePathAry))
                    .getOrThrow()?.notice
        } else {
            // copyAttachment is true for an id that matches no ExtendedSource item in the current
            // list, including when the list is null.
            val ary = fetchDocCenterCase.pagedListLiveData.value
                    ?.filterIsInstance<ExtendedSource>()
            docCenterApi.bulkMoveFromRemote(companyId,
                    BulkToLocalRequest(documents = ids.map {
                        SelectedDocumentDTO(
                                id = it.toString(),
                                copyAttachment = ary?.find { d -> d.id == it } == null)
                    },
                            folderId = (folder as? IdentifiedItem)
                                    ?.id?.takeIf { !it.isBlank() }?.toString()
                    ))
                    .getOrThrow()?.notice
        }
        return notice
    }

    /**
     * Touches only BaseFile items whose id is in ids and that are EnableableView; a null list
     * changes nothing.
     */
    private fun setItemsEnabled(ids: List<CharSequence>, enabled: Boolean) {
        fetchDocCenterCase.pagedListLiveData.value
                ?.filter { it is BaseFile && ids.contains(it.id) }
                ?.forEach {
                    (it as? EnableableView)?.isEnabled = enabled
                }
    }
}
