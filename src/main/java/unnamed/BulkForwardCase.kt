package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentForwardDTO

class BulkForwardCase(
    val dialogProvider: ListenerApi,
    val windowStatus: WindowStatus2,
    val companyRepo: CompanyRepo,
    val pendingActionRepo: PendingActionRepository,
    val forwardingRepo: DocumentForwardingRepo
): ActiveDocUseCase() {
    override suspend fun doInvoke(companyId: String, type: ArchiveType, ids: List<CharSequence>) {
        windowStatus.setLoading(true)
        // Loading is switched off before the dialog opens, so it never stays on while waiting for
        // the user.
        val labels =
            try {
                forwardingRepo.getForwardedDocuments().map { toLabel(it) }
            } finally {
                windowStatus.setLoading(false)
            }
        val selected = dialogProvider.showForwardedDocuments(labels)
        // A selection that is not an IdentifiedItem, or has no id, emits BulkForwardFailed and
        // forwards nothing.
        val id = (selected as? IdentifiedItem)?.id?.toString() ?:
            return pendingActionRepo().emit(BulkForwardFailed(ids, true))
        windowStatus.setLoading(true)
        try {
            forwardingRepo.forwardDocument(companyId, id, ids.map { "$it" }).notice
        } finally {
            windowStatus.setLoading(false)
        }
    }

    override fun companyRepo(): CompanyRepo = companyRepo
    override fun pendingActionRepo(): PendingActionRepository = pendingActionRepo

    /**
     * Wraps the DTO so the picked label still carries its id.
     */
    private fun toLabel(dto: DocumentForwardDTO): CharSequence {
        val name = dto.name.toStringOrEmpty()
        return ForwardDocumentLabel(dto, name)
    }
}
