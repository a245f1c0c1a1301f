package unnamed

/**
 * Whether a comment is shared in one format (UBL or PDF), and whether the user may change that.
 */
interface CommentSetting {
    val format: CommentFormat
    val isEnabled: Boolean
    val isChecked: Boolean
}
