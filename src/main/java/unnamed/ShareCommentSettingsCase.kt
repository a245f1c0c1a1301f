package unnamed

/**
 * Chooses whether new comments are shared in a format (UBL or PDF): the shared setting of that
 * format is checked or unchecked, and the more-settings list shows the change.
 */
class ShareCommentSettingsCase(
    private val commentRepo: CommentRepo,
    private val fetchSharedCommentSettingsCase: FetchSharedCommentSettingsCase
) {

    suspend fun share(type: CommentFormat, share: Boolean) {
        // Only the first setting of the format counts, as in the dialog that shows them.
        val setting = commentRepo.getSharedSettings().firstOrNull { it.format == type } ?: return
        // A setting the user may not change is left as it is.
        if (!setting.isEnabled) return
        (setting as? Updatable)?.update(Shared(share), true)
        fetchSharedCommentSettingsCase()
    }

    private class Shared(override val isChecked: Boolean) : Checkable2
}
