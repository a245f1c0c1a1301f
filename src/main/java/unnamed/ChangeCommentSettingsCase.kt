/*
 * Toggles a comment setting for the selected company and shows the result on the form field.
 * changeSettings stops early when no company is selected. For identified fields it sends the
 * change to the comment repository while the window shows a loading state. It then pushes the new
 * checked state to the field. If anything inside the try block fails, it pushes the opposite state
 * instead. getDocumentRef supplies the task reference from the current document details.
 */
package unnamed

import unnamed.Checkable2
import unnamed.CommentSetting
import unnamed.FormField
import unnamed.IdentifiedItem
import unnamed.Updatable
import unnamed.CommentRepo
import unnamed.CompanyRepo
import unnamed.DocumentDetailsRepository
import unnamed.WindowStatus2

class ChangeCommentSettingsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val commentRepo: CommentRepo,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus2
) {

    suspend fun changeSettings(field: FormField, isChecked: Boolean) {
        // This cast is outside the try, so a field that is not a CommentSetting throws to the
        // caller and is not reverted.
        val setting = field as CommentSetting
        val companyId = companyRepo.getSelectedCompanyId()
            ?: return
        // A field that is not Updatable can still be sent to the server, but its displayed state
        // is never changed.
        val updatable = field as? Updatable

        try {
            if (field is IdentifiedItem) {
                windowStatus.setLoading(true)
                try {
                    commentRepo.changeCommentSettings(
                        commentId = field.id.toString(),
                        ownerId = companyId,
                        taskId = getDocumentRef(),
                        format = setting.format,
                        value = isChecked
                    )
                } finally {
                    // The finally block clears loading even when the repository call throws,
                    // before the catch below reverts the field.
                    windowStatus.setLoading(false)
                }
            }

            updatable?.update(
                CheckedSetting(isChecked = isChecked),
                true
            )
        } catch (e: Throwable) {
            // If update() itself throws, control also lands here and update() is called a second
            // time with the reverted state.
            e.printStackTrace()
            // Restore the previous checked state when the change failed
            updatable?.update(RevertedSetting(isCheckedWanted = isChecked), true)
        }
    }

    /**
     * Falls back to an empty string when there are no document details or docRef is null.
     */
    fun getDocumentRef(): String =
        documentDetailsRepo.getDocumentDetails()?.docRef
            ?: ""

    private class CheckedSetting(override val isChecked: Boolean) : Checkable2 {
    }

    /**
     * For example, RevertedSetting(true).isChecked is false, so the field goes back to the state
     * it had before the toggle.
     */
    private class RevertedSetting(isCheckedWanted: Boolean) : Checkable2 {
        override val isChecked = !isCheckedWanted
    }
}
