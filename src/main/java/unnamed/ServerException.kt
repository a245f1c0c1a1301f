package unnamed

/** A failure the server reported with its own status code; ErrorHandler shows the code's message. */
class ServerException(val statusCode: Int, message: String?) : Exception(message)
