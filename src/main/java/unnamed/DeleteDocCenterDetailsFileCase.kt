/*
 * Deletes one doc-center file for the selected company and returns whether it did. For local
 * files, the user must first confirm through the dialog provider. Local files are removed locally;
 * other types are removed remotely using the doc-center version from settings. A successful
 * deletion queues an invalidation for the type and then a user message.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO

class DeleteDocCenterDetailsFileCase(
    val docCenterDetailsRepo: DocCenterDetailsRepo,
    val appResources: ValueHandler,
    val companyRepo: CompanyRepo,
    val settingsRepo: SettingsRepo,
    val dialogProvider: ListenerApi,
    val type: DocCenterType,
    val pendingActionRepo: PendingActionRepository
) {
    suspend operator fun invoke(id: String): Boolean {
        // With no selected company, nothing is deleted and no action is queued.
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        if (type == DocCenterType.LocalFiles) {
            val existingFile: DocCenterDetailsDTO? = docCenterDetailsRepo.getLocalById(id, companyId)
            // True only when a local file exists and its sign status is exactly "signing"; a
            // missing file gives false.
            val canShow = (existingFile?.signStatus == "signing")
            val shouldDelete = dialogProvider.updatePreference(canShow)
            // Both a false and a null answer abort the deletion.
            if (shouldDelete != true) return false
        }
        val docCenterVersion = settingsRepo.getDocCenterVersion()
        if (type == DocCenterType.LocalFiles) {
            docCenterDetailsRepo.deleteLocal(companyId, id)
        } else {
            // Only the remote path takes the doc-center version.
            docCenterDetailsRepo.deleteRemote(id, companyId, docCenterVersion)
        }
        pendingActionRepo.addActions(InvalidDocCenter(type))

        val message = appResources.getString(R.string.document_deleted)
        pendingActionRepo.addActions(UserMessage(message))
        return true
    }
}
