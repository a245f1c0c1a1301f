/*
 * Marks one outgoing document as will-not-be-paid by filling in the hooks of
 * MoreActionActiveDocCase. executeAction logs the event, wraps splId in a one-item
 * SelectedDocumentRequest and calls markOutgoingWillNotBePaid. The getters hand the base class its
 * collaborators.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest

class WillNotBePaidCase(private val companyRepo: CompanyRepo, private val appResources: ValueHandler, private val activeDocApi: DocumentsApi, private val dialogProvider: ListenerApi, private val windowStatus: WindowStatus2, private val eventLogger: EventLogger, private val pendingActionRepo: PendingActionRepository) : MoreActionActiveDocCase() {
    override suspend fun executeAction(syncStatus: Boolean, connectionId: String, splId: String, dto: DocumentDTO) {
        // The event is logged before the request, so it is recorded even when the call fails.
        eventLogger.logEvent(syncStatus, EventAction.WillNotBePaid)
        val body = SelectedDocumentRequest(listOf(splId))
        // getOrThrow raises a failed call as an exception rather than returning it.
        activeDocApi.markOutgoingWillNotBePaid(connectionId, body).getOrThrow()
    }

    override fun getPrefs(): ValueHandler {
        return appResources
    }

    override fun getCompanyRepo(): CompanyRepo {
        return companyRepo
    }

    override fun getPendingActionRepo(): PendingActionRepository {
        return pendingActionRepo
    }

    override fun getLoadingController(): WindowStatus2 {
        return windowStatus
    }

    override suspend fun canProceed(dto: DocumentDTO): Boolean {
        // Proceeds only when isSyncEnabled returns exactly true; false or null blocks the action.
        return dialogProvider.isSyncEnabled() == true
    }
}
