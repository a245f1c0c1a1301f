/*
 * Supplies a confirmation hook and a mark-as-paid action to the ActiveDocUseCase base. The
 * confirmation comes from the dialog provider. The action sends the description list to one of two
 * mark-as-paid endpoints, chosen by archive type. The company and pending-action repositories
 * reach the base through the two getters.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkMarkAsPaidCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val eventLogger: EventLogger,
    private val pendingActionRepo: PendingActionRepository,
) : ActiveDocUseCase() {
    override suspend fun askConfirmation(description: DescriptionText): Boolean? {
        return dialogProvider.isPaymentDue()
    }

    override suspend fun doInvoke(id: String, type: ArchiveType, description: List<CharSequence>) {
        val request = SelectedDocumentRequest(description.toStringList())
        // The event is logged before the request, so it is recorded even when the call that
        // follows fails.
        eventLogger.logEvent(type == ArchiveType.Purchase, EventAction.MarkAsPaid)
        // Purchase documents go to the incoming endpoint; every other archive type goes to the
        // outgoing one.
        val response: NoticeDTO? = if (type != ArchiveType.Purchase) {
            activeDocApi.markOutgoingAsPaid(id, request)
        } else {
            activeDocApi.markIncomingAsPaid(id, request)
        }.getOrThrow()
        val notice = response?.notice
    }

    override fun getCompanyRepo(): CompanyRepo {
        return companyRepo
    }

    override fun getPendingActionRepo(): PendingActionRepository {
        return pendingActionRepo
    }
}
