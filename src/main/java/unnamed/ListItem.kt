package unnamed

/**
 * A row of a selection list: a name, the values chosen so far (shown under it) and the callback
 * action its select button sends, if any.
 */
interface ListItem : FormField {
    val name: CharSequence

    val values: List<CharSequence>
        get() = emptyList()

    val callbackAction: String?
        get() = null
}
