/*
 * Lets the user pick a forwarding target from the fetched forwarded-document list and forwards the
 * given documents to it, with loading shown around each repository call. A dismissed or id-less
 * selection is reported through the pending-action repository instead of forwarding.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentForwardDTO

class BulkForwardCase(
    val dialogProvider: ListenerApi,
    val windowStatus: WindowStatus2,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    val forwardingRepo: DocumentForwardingRepo
): ActiveDocUseCase() {
    override suspend fun doInvoke(companyId: String, type: ArchiveType, ids: List<CharSequence>) {
        windowStatus.setLoading(true)
        // Loading is cleared in finally, so a failed fetch does not leave the spinner on.
        val labels =
            try {
                forwardingRepo.getForwardedDocuments().map { toLabel(it) }
            } finally {
                windowStatus.setLoading(false)
            }
        val selected = dialogProvider.confirmBottomSheetSelection(labels, false)
        // A selection that is not an IdentifiedItem, or whose id is null, ends the case by
        // emitting BulkForwardFailed with all requested ids.
        val id = (selected as? IdentifiedItem)?.id?.toString() ?:
            return getPendingActionRepo().emit(BulkForwardFailed(ids, true))
        windowStatus.setLoading(true)
        try {
            // The returned notice is read but not used.
            forwardingRepo.forwardDocument(companyId, id, ids.map { "$it" })?.notice
        } finally {
            windowStatus.setLoading(false)
        }
    }

    override fun getCompanyRepo(): CompanyRepo = companyRepo
    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    private fun toLabel(dto: DocumentForwardDTO): CharSequence {
        val name = dto.name.toStringOrEmpty()
        return ForwardDocumentLabel(dto, name)
    }
}
