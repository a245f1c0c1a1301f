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
    /** The payment a task asked for was allowed. */
    ALLOW_PAYMENT,

    /** A task was closed without being acted on. */
    CLOSE,

    /** A task was ignored. */
    IGNORE,

    /** A credit note task was resolved by matching the credit note. */
    MATCH_CREDIT_NOTE,

    /** A connection request was accepted. */
    ACCEPT_CONNECTION,

    /** A connection request was rejected. */
    REJECT_CONNECTION,
}
