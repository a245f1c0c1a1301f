package unnamed

/**
 * A pending action kept in [PendingActionRepository] (one per class) until the screen it is meant
 * for takes it.
 */
interface Copyable
