/*
 * Approves reception of a company's selected documents through the documents API. It supplies its
 * repositories and a confirmation answer to the ActiveDocUseCase base, and that answer is the
 * listener's subscription state.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkAcceptActiveDocCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
) : ActiveDocUseCase() {
    override fun getCompanyRepo(): CompanyRepo = companyRepo

    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    override suspend fun askConfirmation(description: DescriptionText): Boolean? =
        dialogProvider.isSubscribed()

    override suspend fun doInvoke(companyId: String, tab: ArchiveType, docIds: List<CharSequence>)
    {
        // Ids are turned into plain strings for the request body, and getOrThrow rethrows a failed
        // call's error to the caller.
        val requestData = SelectedDocumentRequest(docIds.toStringList())
        activeDocApi.approveReception(
            companyId, requestData
        ).getOrThrow()
    }
}
