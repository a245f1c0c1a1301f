package unnamed

/**
 * The paid (or prepaid) amount of the open document was edited to [value]. [isFlag]: the other
 * page sent it, so this page applies it; a page ignores the events it sent itself (false).
 */
data class AmountChangedEvent(val value: CharSequence, val isFlag: Boolean) : PendingEvent
