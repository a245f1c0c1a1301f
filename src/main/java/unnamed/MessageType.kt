package unnamed

/**
 * Severity of a message shown to the user.
 */
enum class MessageType {
    Success,
    Warning,
    Error
}
