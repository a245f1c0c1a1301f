package unnamed

/**
 * A form row that, while [dispatchesEvents], hands what is typed into it to its screen (an
 * EditAmountCommand, EditableHolder) instead of taking it itself.
 */
interface EventItem {
    fun dispatchesEvents(): Boolean
}
