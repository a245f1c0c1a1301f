/*
 * Forwards the process lifecycle's start and stop events to registered listeners. The observer is
 * added on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/** [ForegroundLifecycle] over the process lifecycle (started = in front, stopped = background). */
class ForegroundLifecycleImpl : ForegroundLifecycle, DefaultLifecycleObserver {

    /**
     * Copy-on-write lets a listener register or close its handle during a dispatch, from any
     * thread.
     */
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    init {
        // Lifecycle.addObserver must run on the main thread, so a call from another thread is
        // posted there.
        runOnMain { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
    }

    override fun register(listener: (Boolean) -> Unit): AutoCloseable {
        listeners += listener
        return AutoCloseable { listeners -= listener }
    }

    override fun onStart(owner: LifecycleOwner) {
        // A listener that registers later gets no current state; it waits for the next change.
        listeners.forEach { it(true) }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach { it(false) }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
