/*
 * Marks an active document as paid by sending its invoice amount and date to the sale or purchase
 * endpoint, then emits an archive event and shows a completion message. The overridden getters
 * hand the base case the collaborators it needs.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.MarkAsPaidPaymentRequest
import com.dradenix.billtobox.v2.data.model.MarkAsPaidRequest

class MarkAsPaidCase(
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
    private val dialogProvider: ListenerApi,
    private val windowStatus: WindowStatus2,
    private val eventLogger: EventLogger,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider
) : MoreActionActiveDocCase() {

    override fun getPrefs(): ValueHandler = appResources
    override fun getCompanyRepo(): CompanyRepo = companyRepo
    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo
    override fun getLoadingController(): WindowStatus2 = windowStatus

    /**
     * The action goes ahead only on an explicit true, so a false or null answer from the dialog
     * stops it.
     */
    override suspend fun canProceed(document: DocumentDTO): Boolean {
        return dialogProvider.canRetry() == true
    }

    override suspend fun executeAction(
        isPurchase: Boolean,
        companyId: String,
        documentId: String,
        document: DocumentDTO
    ) {
        // The third payment field is true for purchases and null, not false, for sales.
        val request = MarkAsPaidRequest(
            MarkAsPaidPaymentRequest(
                document.invoiceAmount,
                document.invoiceDate,
                if (isPurchase) true else null
            )
        )
        eventLogger.logEvent(isPurchase, EventAction.MarkAsPaid)

        // Sales use the outgoing archive call and purchases the incoming payment update;
        // getOrThrow ends the method on a failed result, so no event or message follows a failure.
        if (!isPurchase) {
            activeDocApi.archiveOutgoingDocument(companyId, documentId, request).getOrThrow()
        } else {
            activeDocApi.updateIncomingDocumentPayment(companyId, documentId, request).getOrThrow()
        }

        getPendingActionRepo().emit(
            DocumentArchiveEvent(
                if (isPurchase) ArchiveType.Purchase else ArchiveType.Sale
            )
        )

        // The message is two resource strings joined by one space.
        warningMessageProvider.showMessage(
            getPrefs().getString(R.string.item_mark_as_paid_button) + " " +
                    getPrefs().getString(R.string.completed)
        )
    }
}
