package unnamed

/** A field of a list changed its value: the field's [key] and the new [value]. */
data class FieldValueChangedEvent(val key: String, val value: Any?) : ClickEvent
