package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Keeps the camera focused for auto-snapping: while started it asks [refocus] every
 * [REFOCUS_INTERVAL_MS], and [check] holds a snap back until the focus had [SETTLE_MS] to settle
 * after the last refocus.
 */
class AutoFocusHandler(context: Context, private val refocus: () -> Unit) {

    private val handler = Handler(context.mainLooper ?: Looper.getMainLooper())
    @Volatile private var lastRefocus = 0L
    @Volatile private var started = false

    private val refocusTask = object : Runnable {
        override fun run() {
            if (!started) return
            lastRefocus = SystemClock.elapsedRealtime()
            refocus()
            handler.postDelayed(this, REFOCUS_INTERVAL_MS)
        }
    }

    fun start() {
        if (started) return
        started = true
        lastRefocus = SystemClock.elapsedRealtime()
        handler.postDelayed(refocusTask, REFOCUS_INTERVAL_MS)
    }

    fun stop() {
        started = false
        handler.removeCallbacks(refocusTask)
    }

    /** True when the focus had time to settle since the last refocus. */
    fun check(): Boolean = SystemClock.elapsedRealtime() - lastRefocus >= SETTLE_MS

    companion object {
        const val REFOCUS_INTERVAL_MS = 5_000L
        const val SETTLE_MS = 700L
    }
}
