package unnamed

/** No network connection; ErrorHandler maps it to code 0 (loading stops, nothing shown). */
class NetworkException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
