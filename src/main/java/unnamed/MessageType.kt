package unnamed

/** The kind of a message shown to the user (snackbar / notice). */
enum class MessageType {
    Success,
    Warning,
    Error,
}
