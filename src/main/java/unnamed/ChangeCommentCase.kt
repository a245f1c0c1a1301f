/*
 * Writes a typed comment into the repository's editable search text, then shows matching
 * suggestions on progressDialog at the given anchor or closes it; choosing a suggestion writes it
 * back through CommentUpdater.
 */
package unnamed


import kotlin.jvm.functions.Function1
class ChangeCommentCase(
    private val commentRepo: CommentRepo,
    private val dialogProvider: ListenerApi
) {

    private val progressDialog = dialogProvider.preferences

    suspend operator fun invoke(
        comment: String,
        anchor: Any
    ) {
        val commentEditable = commentRepo.getSearchText() ?: return
        if (commentEditable is Updatable) {
            @Suppress("unchecked_cast")
            (commentEditable as Updatable).update(comment, false)
        }
        // Comments of zero or one character close progressDialog instead of querying suggestions,
        // as does an empty suggestion list below.
        if (comment.length <= 1) {
            progressDialog.close()
            return
        }
        val list = commentRepo.getSuggestionComments(comment)
        if (list.isEmpty()) {
            progressDialog.close()
            return
        }
        progressDialog.setAnchor(anchor)
        progressDialog.showSuggestions(list, CommentUpdater(commentEditable))
    }

    class CommentUpdater(private val commentEditable: CharSequence)
        : Function1<CharSequence, Unit> {
        /**
         * Applies the picked suggestion with true as second argument, unlike the typed-text update
         * in invoke, which passes false.
         */
        override fun invoke(newComment: CharSequence) {
           if (commentEditable is Updatable) {
               @Suppress("unchecked")
               (commentEditable as Updatable).update(newComment, true)
           }
        }
    }
}
