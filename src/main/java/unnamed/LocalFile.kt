package unnamed

/** A file row of a document's attachment list: its [name], and whether it can be acted on now. */
interface LocalFile : FormField {
    val name: String

    /** Greys the row out (false) while an action on it runs; [notify] redraws it at once. */
    fun setEditable(editable: Boolean, notify: Boolean)
}
