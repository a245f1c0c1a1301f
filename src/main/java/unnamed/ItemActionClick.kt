package unnamed

/** A click on a row's action (e.g. its info sign), carrying the message that action shows. */
class ItemActionClick(private val action: CharSequence) : ClickEvent {
    fun action(): CharSequence = action
}
