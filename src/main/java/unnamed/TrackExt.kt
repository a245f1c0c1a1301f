package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Runs [block] (a view update of this state) and logs, under [name], how long it took.
 */
inline fun ViewState<*>.track(name: String, block: () -> Unit) {
    val start = SystemClock.elapsedRealtime()
    block()
    Log.d(javaClass.simpleName, "$name took ${SystemClock.elapsedRealtime() - start} ms")
}
