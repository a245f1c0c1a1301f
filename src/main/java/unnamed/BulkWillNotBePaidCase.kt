/*
 * Supplies ActiveDocUseCase's hooks for marking selected documents as will-not-be-paid: the two
 * repository getters, a confirmation hook answered by the dialog provider's session check, and
 * doInvoke, which logs the event and then calls the documents API.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkWillNotBePaidCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val eventLogger: EventLogger,
    private val pendingActionRepo: PendingActionRepository,
) : ActiveDocUseCase() {
    override fun getCompanyRepo(): CompanyRepo = companyRepo

    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    override suspend fun askConfirmation(description: DescriptionText): Boolean? {
        return dialogProvider.isSessionValid()
    }

    override suspend fun doInvoke(companyId: String, archiveType: ArchiveType, docIds: List<CharSequence>) {
        // The logged event carries whether the archive is Purchase.
        eventLogger.logEvent(
            archiveType == ArchiveType.Purchase,
            EventAction.WillNotBePaid,
        )

        // Null ids are filtered out before the list goes into the request.
        val request = SelectedDocumentRequest(docIds.filterNotNull().toStringList())

        val notice = activeDocApi.markOutgoingWillNotBePaid(
            companyId,
            request,
        ).getOrThrow()?.notice
    }
}
