package unnamed

/**
 * The scanner SDK's diagnostics for its camera views: a guard each public view method calls first,
 * and log lines for information, errors and caught exceptions.
 */
interface ErrorReporter2 {
    /** Reports a call made off the main thread, naming the method that was called. */
    fun checkThread()

    fun logInfo(tag: String, message: String)

    fun logError(tag: String, message: String)

    fun logException(e: Throwable?)
}
