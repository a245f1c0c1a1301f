package unnamed

import android.os.Looper

/** Guards camera calls that must run on the main thread. */
object MainThreadChecker {
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "Must be called on the main thread, not on " + Thread.currentThread().name
        }
    }
}
