package unnamed

/**
 * Pending actions a task's resolution queues (PendingActionRepository), so that the screens
 * showing tasks know one was done.
 */

/** A task was resolved by sending its document by print and post. */
object PrintAndPostAction : Copyable

/** A task was resolved by saving its document and sending it again. */
object ResendTaskAction : Copyable

/** A task action done on a task. */
enum class ActionType : Copyable {
    /** A connection request was accepted. */
    ACCEPT_CONNECTION,

    /** A connection request was rejected. */
    REJECT_CONNECTION,
}
