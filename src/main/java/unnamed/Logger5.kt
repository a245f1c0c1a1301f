package unnamed

/** The scanner SDK's log: messages by level under a tag, and caught exceptions. */
interface Logger5 {
    fun logThrowable(e: Throwable?)
    fun debug(tag: String?, message: String?)
    fun verbose(tag: String?, message: String?)
    fun info(tag: String?, message: String?)
    fun warning(tag: String?, message: String?)
    /** Writes out what is buffered; the Android log buffers nothing. */
    fun flush()
}
