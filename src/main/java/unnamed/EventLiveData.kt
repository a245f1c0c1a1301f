package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events (a message, an error, "done"): each value set is delivered once, to
 * one observer, and is not replayed when a screen observes again after a configuration change.
 * It can follow other LiveData with addSource.
 */
open class EventLiveData<T> : MediatorLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends [value] from any thread. */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** Sends an event that carries no data. */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        post(Unit as T)
    }

    companion object {
        /**
         * A live data that reports whether anything observes it while started: [onActiveChanged]
         * gets true when the first active observer comes (a screen that observes it is started)
         * and false when the last one goes. It carries no values.
         */
        fun create(onActiveChanged: (Boolean) -> Unit): EventLiveData<Boolean> =
            object : EventLiveData<Boolean>() {
                override fun onActive() {
                    super.onActive()
                    onActiveChanged(true)
                }

                override fun onInactive() {
                    onActiveChanged(false)
                    super.onInactive()
                }
            }
    }
}
