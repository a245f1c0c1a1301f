/*
 * Sends the user's selected outgoing documents in one request and reports any notice the server
 * returns. The base class gets its company and pending-action repositories from this class.
 * Confirmation comes from the dialog provider's verification check; the description text is not
 * used. Each send logs an event first, then calls the documents API, then shows a non-blank notice
 * as a warning.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkSendActiveDocCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val eventLogger: EventLogger,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider,
) : ActiveDocUseCase() {
    override fun getCompanyRepo(): CompanyRepo {
        return companyRepo
    }

    override fun getPendingActionRepo(): PendingActionRepository {
        return pendingActionRepo
    }

    suspend override fun askConfirmation(d: DescriptionText): Boolean? {
        return dialogProvider.isVerified()
    }

    suspend override fun doInvoke(
        companyId: String,
        archiveType: ArchiveType,
        selectedIds: List<CharSequence>
    ) {
        val request = SelectedDocumentRequest(selectedIds.toStringList())
        val isPurchase = archiveType == ArchiveType.Purchase
        // The event is logged before the request, so it is recorded even when the send fails.
        eventLogger.logEvent(isPurchase, EventAction.Send)
        val response = activeDocApi.sendOutgoingDocuments(companyId, request)
        // getOrThrow rethrows a failed send to the caller; a null body or a null notice shows no
        // warning.
        response.getOrThrow()?.notice?.let { message ->
            if (!message.isBlank()) {
                warningMessageProvider.showWarning(message)
            }
        }
    }
}
