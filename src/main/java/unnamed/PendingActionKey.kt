package unnamed

/**
 * Tells the bank-account list that its data changed elsewhere (a consent granted, an account
 * renamed, an alert archived): emitted as an event it reloads; kept as a pending action it is
 * read on the next load. [updateCards] asks for the accounts and the service status again (a
 * consent flow is in progress: the token is refreshed and the service status fetched anew).
 */
data class PendingActionKey(val updateCards: Boolean = false) : PendingEvent, Copyable {

    /** A consent or activation flow was started and its result is awaited. */
    fun isInProgress(): Boolean = updateCards

    /** The data is to be fetched again with a new token. */
    fun isRetryable(): Boolean = updateCards

    companion object {
        /** A plain change: the list reloads. */
        @JvmStatic
        fun create(): PendingActionKey = PendingActionKey()
    }
}
