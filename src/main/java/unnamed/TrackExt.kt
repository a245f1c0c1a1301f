package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Runs [block] (a view update of this state) and logs, under [name], how long it took. While the
 * state is not shown yet (a screen sets it up before it puts it in its container), the last update
 * of each name waits and runs when the state is attached.
 */
fun ViewState<*>.track(name: String, block: () -> Unit) {
    if (container == null) {
        tracked[name] = { track(name, block) }
        return
    }
    val start = SystemClock.elapsedRealtime()
    block()
    Log.d(javaClass.simpleName, "$name took ${SystemClock.elapsedRealtime() - start} ms")
}
