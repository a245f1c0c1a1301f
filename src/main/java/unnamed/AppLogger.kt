package unnamed

/** The app's log: messages by tag, and failures with their stack trace. */
interface AppLogger {
    fun log(tag: String, message: String)

    fun logException(exception: Throwable)

    fun error(tag: String, message: String? = null, exception: Throwable? = null)
}
