package unnamed

/** Stops a use case with a [message] written for the user, shown as it is. */
class UserMessageException(message: String) : Exception(message)
