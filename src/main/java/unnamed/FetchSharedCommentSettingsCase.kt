/*
 * Fetches the shared comment settings on each invoke and publishes the list through
 * sharedCommentSettingsLiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FetchSharedCommentSettingsCase(private val commentRepo: CommentRepo) {

    val sharedCommentSettingsLiveData = MutableLiveData<List<CommentSetting>>()

    suspend operator fun invoke() {
        val commentSettings = commentRepo.getSharedSettings()
        sharedCommentSettingsLiveData.setLiveDataValue(commentSettings)
    }
}
