/*
 * Archives the selected documents of one folder and shows any non-blank notice that comes back as
 * a warning. The archive type chooses the incoming or the outgoing archive call. The base
 * ActiveDocUseCase gets the injected repositories and the confirmation answer through the
 * overridden accessors.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkArchiveActiveDocCase(
    private val dialogProvider: ListenerApi,
    private val activeDocApi: DocumentsApi,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val warningMessageProvider: WarningMessageProvider
) : ActiveDocUseCase() {

    override suspend fun doInvoke(
        folderId: String,
        type: ArchiveType,
        selectedIds: List<CharSequence>
    ) {
        val selectedDocumentsDto = SelectedDocumentRequest(selectedIds.toStringList())

        // Only Purchase uses the incoming endpoint. Every other ArchiveType falls through to the
        // outgoing one, and in both calls folderId is sent as enterpriseId.
        val result = when (type) {
            ArchiveType.Purchase -> activeDocApi.archiveIncomingDocuments(
                enterpriseId = folderId,
                body = selectedDocumentsDto
            )
            else -> activeDocApi.archiveOutgoingDocuments(
                enterpriseId = folderId,
                body = selectedDocumentsDto
            )
        }

        val notice = (result.getOrThrow() as NoticeDTO?)?.notice
        // A null DTO, a null notice or a whitespace-only notice shows nothing.
        if (notice != null && notice.isNotBlank()) warningMessageProvider.showWarning(notice)
    }

    override fun getCompanyRepo(): CompanyRepo = companyRepo

    override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

    override suspend fun askConfirmation(
        description: DescriptionText
    ): Boolean? {
        // The confirmation result is whatever the dialog provider's isEditable returns, which may
        // be null.
        return dialogProvider.isEditable()
    }
}
