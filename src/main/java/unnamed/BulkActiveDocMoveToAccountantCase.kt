/*
 * Moves selected active documents into the accountant's shared documents. invoke rejects suspended
 * or inactive VAT accounting and counts the accountant folders. It then either moves to a fixed
 * path or saves the ids and opens a folder selection, whose result returns through
 * onAccountantFolderSelected. Both routes end in doInvoke, which emits a toggle event before the
 * move and reverses it if the move fails. Loading is cleared on success, on failure, or just
 * before the folder choice opens.
 */
package unnamed

import com.dradenix.billtobox.R

import androidx.lifecycle.MediatorLiveData
import com.dradenix.billtobox.v2.data.model.SelectedDocumentWithPathRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkActiveDocMoveToAccountantCase(
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val windowStatus: WindowStatus,
    private val dialogProvider: ListenerApi,
    private val docCenterApi: DocumentCenterApi,
    private val settingsRepo: SettingsRepo,
    private val savedStateProvider: SavedStateProvider,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
) {
    /**
     * folderSelection is read only when an event arrives, so declaring it later is fine after
     * construction.
     */
    private val job = EventLiveData.create { folderSelection.setActive(it) }
    private val cacheKey = BulkActiveDocMoveToAccountantCase::class.java.name
    /**
     * The chosen path goes to onAccountantFolderSelected; cacheKey also keys the saved ids.
     */
    private val folderSelection = appNavigator.fetchData(cacheKey) {
        onAccountantFolderSelected(it)
    }

    /**
     * A MediatorLiveData observes its sources only while it has active observers, so job stays
     * live while loading is observed.
     */
    init {
        (windowStatus.loading as MediatorLiveData<Boolean>).addSource(job) {}
    }

    private suspend fun bulkMove(
        companyId: String,
        documentIds: List<String>,
        targetPath: CharSequence
    ) {
        val toDirectory = targetPath.toString().ensureTrailingSlash()
        // Only an IdentifiedItem carries a folder id; the plain String path from moveToAccountant
        // gives null.
        val targetFolderId = (targetPath as? IdentifiedItem)?.id?.toString()
        val requestModel =
            SelectedDocumentWithPathRequest(documentIds, toDirectory, targetFolderId)
        val response =
            activeDocApi.moveToDocCenterSharedDocuments(companyId, requestModel).getOrThrow()
        // The success message appears only when the response carries a notice.
        if (response != null && response.notice != null) {
            warningMessageProvider.showMessage(appResources.getString(R.string.files_moved_successfully))
        }

    }

    private suspend fun checkStatus(companyId: String) {
        val status = activeDocApi.getVatAccounting(companyId).status
        // Only "suspended" and "inactive" block the move; any other status passes.
        when (status) {
            "suspended" -> {
                throw UserMessageException(
                    appResources.getString(
                        R.string.accounting_app_suspended
                    )
                )
            }
            "inactive" -> {
                throw UserMessageException(
                    appResources.getString(
                        R.string.vas_inactive_message
                    )
                )
            }
        }
    }

    private suspend fun doInvoke(
        companyId: String, documentIds: List<String>, targetPath: CharSequence
    ) {
        // Sent with false before the move and with true on any failure, so listeners see the
        // change undone if the call throws.
        pendingActionRepo.emit(
            ToggleEvent(documentIds, false)
        )
        try {
            bulkMove(companyId, documentIds, targetPath)
            pendingActionRepo.emit(DocumentArchiveEvent(ArchiveType.Purchase), SettingsHolder(ArchiveType.Purchase))
        } catch (ex: Throwable) {
            pendingActionRepo.emit(
                ToggleEvent(documentIds, true)
            )
            throw ex
        }
    }

    suspend operator fun invoke(itemsSelected: DescriptionText) {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // Both early returns happen before loading is set, so there is nothing to undo.
        if (!dialogProvider.isDownloading()) return
        setLoading(true)
        try {
            moveToAccountant(companyId, itemsSelected)
        } catch (ex: Throwable) {
            setLoading(false)
            throw ex
        }
    }

    private suspend fun moveToAccountant(companyId: String, itemsSelected: DescriptionText) {
        checkStatus(companyId)

        val ids = itemsSelected.ids.toStringList()
        val targetPath = "Enterprise to Accountant"

        // Version 1 lists directories under "/"; any other version keeps only the folders among
        // the V2 items. Missing items count as 0.
        val folderCount = when (settingsRepo.getDocCenterVersion()) {
            1 -> {
                val dirResponse = docCenterApi.getSharedDocumentsV1(
                    companyId,
                    "/",
                    "move_to_doc_centre",
                    true,
                    "directory"
                )
                dirResponse.items?.directories?.size ?: 0
            }
            else -> {
                val v2Response = docCenterApi.getSharedDocumentsV2(companyId)
                v2Response.items?.filter { it.isFolder() }?.size ?: 0
            }
        }

        // Several accountant folders: remember the ids and let the user pick one
        if (folderCount > 1) {
            // For example, two folders stop here and wait for a choice; zero or one falls through
            // to the fixed path.
            setLoading(false)
            savedStateProvider.editState(cacheKey) {
                "ids".put(ids)
            }
            folderSelection(Unit)
            return
        }

        doInvoke(companyId, ids, targetPath)
        setLoading(false)
    }

    private suspend fun onAccountantFolderSelected(path: CharSequence) {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // With no company or no saved ids, the selection is ignored.
        val ids = savedStateProvider.getSavedState(cacheKey).readValue<List<String>>("ids") ?: return
        setLoading(true)
        try {
            doInvoke(companyId, ids, path)
        } finally {
            // Loading is cleared even when the move throws; the exception still propagates.
            setLoading(false)
        }
    }

    private fun setLoading(boolean: Boolean) {
        when (windowStatus) {
            is WindowStatus2 ->  windowStatus.setProgress(boolean)
            else -> windowStatus.setLoading(boolean)
        }
    }

}
