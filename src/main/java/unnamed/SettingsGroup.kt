package unnamed

/**
 * One comment of a document as the comment list shows it: its text is the comment itself, with
 * the author's initials (title), name, the time written and its sharing settings (UBL, PDF).
 */
interface SettingsGroup : CharSequence, FormField {
    val title: CharSequence
    val userName: CharSequence
    val dateTime: CharSequence
    val settings: List<CommentSetting>
}
