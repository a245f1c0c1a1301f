package unnamed

/**
 * Messages left for the next screen to show, put in the [PendingActionRepository] by the screen
 * that is closing; the next [AppFragment] to resume takes them and shows each one.
 */
class PendingMessages(vararg val messages: String) : Copyable
