/*
 * Deletes selected document-center files through one of three bulk endpoints and then schedules a
 * delayed reload of the list. invoke checks the selection with dialogProvider and cancels any
 * pending reload. With a company selected, it shows loading and disables the matching items while
 * doDeletes runs. It then restores that state and either rethrows the failure or starts
 * reFetchAfterSuccess and returns the deleted message.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BulkDeleteDocCenterFileCase(
    private val docCenterApi: DocumentCenterApi,
    private val appResources: ValueHandler,
    private val fetchDocCenterCase: FetchDocCenterCase,
    private val companyRepo: CompanyRepo,
    private val settingsRepo: SettingsRepo,
    private val scope: CoroutineScope,
    private val dialogProvider: ListenerApi,
    private val viewWindowStatus: WindowStatus,
    private val type: DocCenterType
) {
    /**
     * Pending reload launched by reFetchAfterSuccess, kept so that the next valid invoke can
     * cancel a reload still waiting.
     */
    private var job: Job? = null

    suspend operator fun invoke(selectedFiles: List<CharSequence>): String {
        // The count of selected files, not a position, is what both checks below receive.
        val selectedIndex = selectedFiles.size

        val isValid = when (type) {
            DocCenterType.LocalFiles -> dialogProvider.isIndexValid(selectedIndex)
            else -> dialogProvider.isSelectedAt(selectedIndex)
        }

        if (isValid) {
            job?.cancel().also { this.job = null }

            // Without a selected company nothing is deleted and the empty string is returned, the
            // same result as a failed check.
            val companyId = companyRepo.getSelectedCompanyId() ?: return ""

            try {
                viewWindowStatus.setLoading(true)
                setFilesEnabled(selectedFiles, false)
                doDeletes(selectedFiles, companyId)
            } catch (ex: Throwable) {
                setFilesEnabled(selectedFiles, true)
                viewWindowStatus.setLoading(false)
                throw ex
            }
            viewWindowStatus.setLoading(false)

            // Version 1 waits 2000 ms before the reload; other versions wait 1000 ms.
            val isImport = settingsRepo.getDocCenterVersion() == 1

            // update the files are deleted accordingly to the files selected
            reFetchAfterSuccess(isImport, selectedFiles.toStringList())

            return appResources.getString(R.string.document_deleted)
        }

        return ""
    }

    fun setFilesEnabled(selectedFiles: List<CharSequence>, enabled: Boolean) {
        // Nothing changes while the paged list has no value; only identified, enableable items
        // whose id is in the selection are touched.
        fetchDocCenterCase.pagedListLiveData.value
            ?.filterIsInstance<IdentifiedItem>()
            ?.filter { selectedFiles.contains(it.id) }
            ?.forEach {
                (it as? EnableableView)?.isEnabled = enabled
            }
    }

    suspend fun doDeletes(selectedFiles: List<CharSequence>, companyId: String) {
        // check which endpoint to use
        if (type == DocCenterType.LocalFiles) {
            docCenterApi.bulkDeleteDocuments(
                companyId,
                SelectedDocumentRequest(ids = selectedFiles.toStringList())
            ).getOrThrow()
        } else {
            // version 1 identifies the files by their path
            if (settingsRepo.getDocCenterVersion() != 1) {
                docCenterApi.bulkDeleteFromRemote(
                    companyId,
                    SelectedDocumentRequest(ids = selectedFiles.toStringList())
                ).getOrThrow()
            } else {
                // For version 1 a FileItem is sent by its filePath; any other entry falls back to
                // its own text.
                docCenterApi.bulkDeleteFromAccountant(
                    companyId,
                    SelectedDocumentRequest(ids = selectedFiles.map {
                        ((it as? FileItem)?.filePath ?: it).toString()
                    })
                ).getOrThrow()
            }
        }
    }

    suspend fun reFetchAfterSuccess(
        isImport: Boolean,
        selectedFiles: List<String>
    ) {
        job = scope.launch {
            delay(if (isImport) 2000 else 1000)
            // Resetting the page to 1 before fetching makes the reload start from the first page.
            fetchDocCenterCase.getTransaction().pageNumber = 1
            fetchDocCenterCase.doFetch(ignoreLoading = true)
        }
    }
}
