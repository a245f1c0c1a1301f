package unnamed

/** A list row of a file that went one way: received (incoming) or sent (outgoing). */
interface DirectionalFileItem {
    val direction: FileDirection
}

enum class FileDirection { Incoming, Outgoing }
