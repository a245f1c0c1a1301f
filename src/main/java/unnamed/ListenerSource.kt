package unnamed

/** A list row that the list's processing (checking, refreshing) reaches; it declares no members. */
interface ListenerSource
