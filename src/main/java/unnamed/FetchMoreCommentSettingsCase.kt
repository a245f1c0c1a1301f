/*
 * Loads the selected company's details, stores comment settings built from them, and publishes
 * whether any exist through settingsAvailable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FetchMoreCommentSettingsCase(
    private val commentRepo: CommentRepo,
    private val companySelectionRepo: CompanySelectionRepo,
    private val commentFactory: CommentFactory,
    private val args: DocumentArgs
) {

    val settingsAvailable = MutableLiveData<Boolean>()

    suspend operator fun invoke() {
        val selectedDebtor = companySelectionRepo.getSelectedCompany() ?: return
        val debtorId = selectedDebtor.id ?: return
        val companyDetailsDto = companySelectionRepo.fetchDetailsById(debtorId)
        // Only purchase archives get settings, with true passed for documents not yet archived;
        // every other type stores an empty list.
        val settings = if (args.archiveType == ArchiveType.Purchase) {
            commentFactory.commentSettings(
                companyDetailsDto?.setting,
                !args.isArchived
            )
        } else {
            emptyList()
        }
        commentRepo.setSettings(settings)
        settingsAvailable.value = settings.isNotEmpty()
    }

    /**
     * Stays true after an early return on a missing company or id, since those paths never set the
     * value.
     */
    fun isSettingsPending() = settingsAvailable.value == null

}
