package unnamed

/**
 * Left in [PendingActionRepository] when a customer or supplier was saved: the list of that
 * [partyType] (or every list, for null) reloads when it next fetches.
 */
class PartyTypeAction(val partyType: PartyType?) : Copyable
