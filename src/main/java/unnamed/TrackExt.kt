package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Runs [block] (a view update of this state) and logs, under [name], how long it took. Before the
 * state is attached to its container the update waits, the latest one under each name, until it is.
 */
fun ViewState<*>.track(name: String, block: () -> Unit) {
    if (container == null) {
        pendingUpdates[name] = block
        return
    }
    val start = SystemClock.elapsedRealtime()
    block()
    Log.d(javaClass.simpleName, "$name took ${SystemClock.elapsedRealtime() - start} ms")
}
