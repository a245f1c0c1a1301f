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

    /**
     * Counts one processed camera frame; about once a second the frames per second are logged
     * (at debug level, under "GalleroSdk").
     */
    fun tick() {
        FrameRate.tick()
    }
}

/** The frame counter behind [ErrorReporter2.tick], shared by all reporters. */
internal object FrameRate {
    private var windowStart = 0L
    private var frames = 0

    @Synchronized
    fun tick() {
        val now = android.os.SystemClock.elapsedRealtime()
        if (windowStart == 0L) windowStart = now
        frames++
        val elapsed = now - windowStart
        if (elapsed >= 1000L) {
            android.util.Log.d("GalleroSdk", "frames per second: " + frames * 1000L / elapsed)
            windowStart = now
            frames = 0
        }
    }
}
