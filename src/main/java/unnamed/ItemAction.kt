package unnamed

/**
 * An action on a list item other than a plain click: [key] names it (a FieldKeys value such as
 * "more", "delete", "vat"), [field] is the item it applies to and [value] what goes with it (the
 * clicked view, a chosen value), if anything.
 */
data class ItemAction(val field: Any, val key: String, val value: Any? = null) : ClickEvent
