package unnamed

/**
 * A row of the amounts dialog (EditAmountsFragment): a form field known by [key]. The kind of
 * row decides what a tap does: a choice ([SelectableFieldItem]), an on/off switch
 * ([ToggleFieldItem]), an input that may be read-only ([InputFieldItem]) or an amount that is
 * edited ([EditableFieldItem]).
 */
interface FieldItem : KeyedFormField

/** A row whose value is picked from a choice. */
interface SelectableFieldItem : FieldItem

/** A row that is switched on or off. */
interface ToggleFieldItem : FieldItem {
    val isChecked: Boolean
}

/** A typed value; a read-only one only shows its value. */
interface InputFieldItem : FieldItem {
    val isReadOnly: Boolean
}

/** An amount row the user edits. */
interface EditableFieldItem : FieldItem
