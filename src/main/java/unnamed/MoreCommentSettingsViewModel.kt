/*
 * Exposes the shared comment settings held by the fetch case, loads them once when the view model
 * is created, and forwards each share toggle to the share case in its own coroutine.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MoreCommentSettingsViewModel(
    private val shareCommentSettingsCase: ShareCommentSettingsCase,
    private val fetchSharedCommentSettingsCase: FetchSharedCommentSettingsCase
) : BaseViewModel() {

    val comments: MutableLiveData<List<CommentSetting>> = fetchSharedCommentSettingsCase.sharedCommentSettingsLiveData

    init {
        launch {
            fetchSharedCommentSettingsCase()
        }
    }

    fun share(share: Boolean, type: CommentFormat) {
        launch {
            shareCommentSettingsCase.share(type, share)
        }
    }

}
