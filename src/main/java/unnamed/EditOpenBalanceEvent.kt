package unnamed

/**
 * The open balance of the document was edited to [value], on the details page or on the invoice
 * lines page; the other page applies it too. [isSkipped]: the invoice lines page sent it (and has
 * applied it already), so that page ignores it.
 */
data class EditOpenBalanceEvent(val value: CharSequence, val isSkipped: Boolean) : PendingEvent {
    fun hasValue(): Boolean = value.isNotEmpty()
}
