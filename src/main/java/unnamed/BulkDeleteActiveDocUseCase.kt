/*
 * Deletes a batch of documents for one enterprise through the documents API, picking the incoming
 * or outgoing endpoint by archive type, and hands the base class its company and pending-action
 * repositories through the two getters.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.domain.model.DescriptionText

class BulkDeleteActiveDocUseCase(
  private val companyRepo: CompanyRepo,
  private val activeDocApi: DocumentsApi,
  private val dialogProvider: ListenerApi,
  private val pendingActionRepo: PendingActionRepository,
) : ActiveDocUseCase() {
  override fun getCompanyRepo(): CompanyRepo = companyRepo

  override fun getPendingActionRepo(): PendingActionRepository = pendingActionRepo

  override suspend fun doInvoke(enterpriseId: String, archiveType: ArchiveType, documentIds: List<CharSequence>) {
    val documentIdsDTO = SelectedDocumentRequest(documentIds.toStringList())
    // Only ArchiveType.Purchase goes to the incoming endpoint; every other archive type is treated
    // as outgoing.
    val response = if (archiveType != ArchiveType.Purchase) {
      activeDocApi.deleteOutgoingDocuments(enterpriseId, documentIdsDTO)
    } else {
      activeDocApi.deleteIncomingDocuments(enterpriseId, documentIdsDTO)
    }
    response.getOrThrow()
  }

  override suspend fun askConfirmation(description: DescriptionText): Boolean? =
    dialogProvider.isBiometricEnabled()
}
