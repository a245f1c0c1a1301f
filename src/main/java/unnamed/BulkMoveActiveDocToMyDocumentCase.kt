/*
 * Moves a batch of active documents into the document center's own-documents area for one company,
 * as the concrete step of the ActiveDocUseCase base. The base class reaches the repositories and
 * the confirmation step through the overridden getters and askConfirmation. doInvoke sends the ids
 * to the API as strings.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkMoveActiveDocToMyDocumentCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider
) : ActiveDocUseCase() {

    override suspend fun doInvoke(
        companyId: String,
        type: ArchiveType,
        ids: List<CharSequence>
    ) {
        val response = activeDocApi.moveToDocCenterMyDocuments(
            companyId,
            SelectedDocumentRequest(ids.toStringList())
        )
        // getOrThrow passes a failed response on to the caller. A null body or a null notice shows
        // no warning.
        response.getOrThrow()?.notice?.let { warningMessageProvider.showWarning(it) }
    }

    override fun getCompanyRepo(): CompanyRepo = companyRepo

    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    override suspend fun askConfirmation(description: DescriptionText): Boolean? {
        return dialogProvider.isRefreshing()
    }
}
