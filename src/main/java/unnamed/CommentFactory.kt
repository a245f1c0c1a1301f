package unnamed

import com.dradenix.billtobox.models.Setting
import com.dradenix.billtobox.v2.data.model.CommentDTO

/**
 * Builds what the comment list shows: the formats a comment can be shared in (UBL to the
 * accounting, appended to the PDF) as the company's settings allow them, and one list item per
 * comment with its own choice of those formats.
 */
class CommentFactory(private val textFormatter: TextFormatter) {

    /**
     * The formats the company shares comments in ("true" settings), each changeable only when
     * [editable] (a document that is not archived). A new comment starts with none chosen.
     */
    fun commentSettings(setting: Setting?, editable: Boolean): List<CommentSetting> = listOfNotNull(
        if (setting?.sendCommentsToAccountingEnabled.toBoolean()) {
            CommentOption(CommentFormat.UBL, editable, false)
        } else null,
        if (setting?.mergeCommentsToPdfEnabled.toBoolean()) {
            CommentOption(CommentFormat.PDF, editable, false)
        } else null
    )

    /** The list item of [dto]; its formats are those of [settings], as the comment chose them. */
    fun create(dto: CommentDTO, settings: List<CommentSetting>): SettingsGroup {
        val editable = dto.editable ?: false
        val id = dto.id.orEmpty()
        val options = settings.map { shared ->
            val chosen = when (shared.format) {
                CommentFormat.UBL -> dto.inUbl ?: false
                CommentFormat.PDF -> dto.inPdf ?: false
            }
            CommentOption(shared.format, editable && shared.isEnabled, chosen, id)
        }
        return CommentItem(dto, options, textFormatter.formatDateTimeLabel(dto.createdAt))
    }

    /** One comment: its text is the comment, with the author's initials, name and time. */
    private class CommentItem(dto: CommentDTO, override val settings: List<CommentSetting>, override val dateTime: CharSequence) :
        SettingsGroup, FormField, IdentifiedItem, Enableable2,
        Subscribable by SubscriptionFactory.create() {

        private val text: String = dto.value.orEmpty()
        override val id: CharSequence = dto.id.orEmpty()
        override val title: CharSequence = dto.userName.orEmpty().initials(2)
        override val userName: CharSequence = dto.userName.orEmpty()
        override val isEnabled: Boolean = dto.editable ?: false

        override val length: Int get() = text.length
        override fun get(index: Int): Char = text[index]
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            text.subSequence(startIndex, endIndex)
        override fun toString(): String = text
    }

    /**
     * Sharing in one [format]: [isEnabled] when the user may change it, [isChecked] when chosen.
     * [id] is the comment's id (empty for a new comment); an update with a Checkable2 sets the
     * choice.
     */
    private class CommentOption(
        override val format: CommentFormat,
        override val isEnabled: Boolean,
        checked: Boolean,
        override val id: CharSequence = "",
    ) : CommentSetting, FormField, IdentifiedItem, Updatable, Subscribable by SubscriptionFactory.create() {

        override var isChecked: Boolean = checked
            private set

        override fun update(update: Any?, animate: Boolean) {
            if (update is Checkable2) {
                isChecked = update.isChecked
            }
            notifyChanged()
        }
    }
}
