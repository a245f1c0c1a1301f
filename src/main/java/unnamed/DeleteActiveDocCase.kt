/*
 * Deletes a single document through the documents API once a network check passes. The getter
 * overrides hand the base class its preferences, loading state, company repository and
 * pending-action repository. canProceed decides whether to go on, and executeAction sends the
 * delete request and raises any failure.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest

class DeleteActiveDocCase(
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository
) : MoreActionActiveDocCase() {
    override fun getPrefs(): ValueHandler
        = appResources
    override fun getLoadingController(): WindowStatus
        = windowStatus
    override fun getCompanyRepo(): CompanyRepo = companyRepo
    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    override suspend fun canProceed(doc: DocumentDTO): Boolean {
       // Comparing with == true means a null connectivity answer also stops the action.
       return this@DeleteActiveDocCase.dialogProvider.hasNetwork() == true
    }

    override suspend fun executeAction(
        isOutgoing: Boolean,
        uuid: String,
        docUid: String,
        doc: DocumentDTO,
    ) {
        if (!isOutgoing) {
            // The request lists only docUid, while uuid is passed separately as the call's first
            // argument.
            val filter = SelectedDocumentRequest(listOf(docUid))
            val response = activeDocApi.deleteOutgoingDocuments(uuid, filter)
            // Rethrows a failure held by the response so it leaves executeAction, and any success
            // value is discarded.
            response.getOrThrow()
        } else {
            val filter = SelectedDocumentRequest(listOf(docUid))
            val response = activeDocApi.deleteIncomingDocuments(uuid, filter)
            response.getOrThrow()
        }
    }
}
