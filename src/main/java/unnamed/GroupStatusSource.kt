package unnamed

/** An update for a Peppol status row: the state to show. */
interface GroupStatusSource {
    fun getStatus(): GroupStatus
}
