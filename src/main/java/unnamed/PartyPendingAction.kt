package unnamed

/**
 * Tells the document-details cases that the document's customer or supplier ([partyType]) with id
 * [customerId] was loaded or changed, so they bind its details.
 */
data class PartyPendingAction(val customerId: String, val partyType: PartyType) : PendingEvent
