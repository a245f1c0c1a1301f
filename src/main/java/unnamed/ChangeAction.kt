package unnamed

/** A field of the payment form was changed by the user; [value] is its new value. */
class ChangeAction(val value: Any?) : ClickEvent
