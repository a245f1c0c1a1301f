package unnamed

/** The user picked [value] (one of its options) in the selection field [field]. */
class SelectEvent(val field: FormField, val value: Any?) : ClickEvent
