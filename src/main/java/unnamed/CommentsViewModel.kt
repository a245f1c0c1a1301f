/*
 * Connects the comment screen's actions to injected use cases and exposes their state to the view.
 * The view model holds no data of its own: comments, text and settings visibility come straight
 * from the use cases. Each action starts its use case in a launched coroutine and returns at once.
 * Window status calls are delegated to the injected WindowStatus.
 */
package unnamed

import kotlinx.coroutines.launch

class CommentsViewModel(private val fetchMoreCommentSettingsCase: FetchMoreCommentSettingsCase,
                        private val fetchCommentEditableCase: FetchCommentEditableCase,
                        private val appNavigator: PaymentNavigator,
                        private val viewWindowStatus: WindowStatus,
                        private val sendCommentCase: SendCommentCase,
                        private val changeCommentSettingsCase: ChangeCommentSettingsCase,
                        private val deleteCommentCase: DeleteCommentCase,
                        private val fetchCommentsCase: FetchCommentsCase,
                        private val changeCommentCase: ChangeCommentCase) :
    BaseViewModel(), WindowStatus by viewWindowStatus {
    /**
     * The use case's own state object is exposed, so anything it writes there reaches the view.
     */
    val comments: MutableState<List<SettingsGroup>> = fetchCommentsCase.comments
    /**
     * This is read once at construction and is never reassigned.
     */
    val commentText: CharSequence = fetchCommentEditableCase.getEditable()
    val moreSettingsVisible = fetchMoreCommentSettingsCase.settingsAvailable

    fun goBack() {
        appNavigator.close()
    }

    fun send() {
        launch {
            // A null comment list is sent as an empty list.
            sendCommentCase.send(commentText, comments.value ?: listOf())
        }
    }

    fun tryFetch() {
        // The three checks are independent, so one call may start up to three coroutines, skipping
        // any part already loaded.
        if (fetchCommentsCase.isCommentsEmpty) {
            launch {
                fetchCommentsCase.fetchComments()
            }
        }
        if (fetchMoreCommentSettingsCase.isSettingsPending()) {
            launch {
                fetchMoreCommentSettingsCase()
            }
        }
        if (fetchCommentEditableCase.isEditablePending()) {
            launch {
                fetchCommentEditableCase.fetchEditable()
            }
        }
    }

    fun changeComment(comment: String, anchor: Any) {
        launch {
            changeCommentCase(comment, anchor)
        }
    }

    // Dispatches a comment command to the matching use case; other commands are ignored.
    fun execute(it: ClickEvent) {
        if (it is ItemClickEvent) {
            launch {
                // Deletion receives the current list, or an empty list when it is null.
                deleteCommentCase(it.item as FormField, comments.value ?: listOf())
            }
        } else if (it is CheckCmd) {
            launch {
                changeCommentSettingsCase.changeSettings(it.item as FormField, it.isChecked)
            }
        }
    }
}
