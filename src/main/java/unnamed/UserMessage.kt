package unnamed

/** A message queued for the user after an action; shown by the screen that picks it up. */
data class UserMessage(val message: String) : Copyable
