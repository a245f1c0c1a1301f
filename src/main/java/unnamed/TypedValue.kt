package unnamed

/**
 * An entry of an action list (InlineText, LabelText, TextValue): the action it stands for and how
 * its label is aligned in the list; an entry that gives neither has none.
 */
interface TypedValue {
    val type: Any? get() = null
    val alignment: Alignment? get() = null
}
