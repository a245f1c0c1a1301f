package unnamed

/**
 * The text of the new comment being typed. One editable per case; it is handed to [CommentRepo]
 * (as its search text) so that picking a suggestion writes into the same text the screen shows.
 */
class FetchCommentEditableCase(private val commentRepo: CommentRepo) {

    private val editable = CommentText()

    fun getEditable(): CharSequence = editable

    /** True until [fetchEditable] has put this case's editable into the repository. */
    fun isEditablePending(): Boolean = commentRepo.getSearchText() !== editable

    suspend fun fetchEditable() {
        commentRepo.setSearchText(editable)
    }

    /**
     * Text that is replaced through [update]; with animate true (a picked suggestion, a sent
     * comment) its subscribers are told, so the input field shows the new text.
     */
    class CommentText(private val subscription: Subscribable.Subscription = Subscribable.Subscription()) :
        CharSequence, Updatable, Subscribable by subscription {
        private var text: String = ""

        override val length: Int get() = text.length
        override fun get(index: Int): Char = text[index]
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
        override fun toString(): String = text

        override fun update(update: Any?, animate: Boolean) {
            text = update?.toString().orEmpty()
            if (animate) notifyChanged()
        }
    }
}
