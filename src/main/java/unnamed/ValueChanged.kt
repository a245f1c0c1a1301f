package unnamed

/** A value picked for a list row (DropDownHolder): the row and the option picked. */
data class ValueChanged(val field: SelectField, val value: CharSequence) : ClickEvent
