package unnamed

/**
 * Sends the typed comment on the open document, keeps it in the user's suggestion history and
 * clears the field; the comment list is fetched again through a [DefaultProvider] event.
 */
class SendCommentCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val commentRepo: CommentRepo,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val windowStatus: WindowStatus2
) {

    suspend fun send(commentText: CharSequence, comments: List<SettingsGroup>) {
        val text = commentText.toString().trim()
        // Blank text is not sent.
        if (text.isEmpty()) return
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val docRef = documentDetailsRepo.getDocumentDetails()?.docRef.orEmpty()
        // The new comment is shared in the same formats as the shown comments' settings.
        val comment = NewComment(text, commentRepo.getSharedSettings())
        windowStatus.setLoading(true)
        try {
            commentRepo.createComment(comment, companyId, docRef)
        } finally {
            windowStatus.setLoading(false)
        }
        (commentText as? Updatable)?.update("", true)
        pendingActionRepo.emit(DefaultProvider.instance)
        // The history is only for suggestions, so its failure does not undo the sent comment.
        runCatching { commentRepo.addToHistory(comment) }
    }

    private class NewComment(override val value: String, override val settings: List<CommentSetting>) :
        SettingsGroup, NumberField, CharSequence by value {
        override val title: CharSequence = ""
        override val userName: CharSequence = ""
        override val dateTime: CharSequence = ""
        override fun toString(): String = value
    }
}
