package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether a screen's work is running, for its layout to observe. */
class LoadingFlag {

    private val state = MutableLiveData(false)

    /** The last value asked for, posted or not; guarded by this. */
    private var requested = false

    /** The flag as live data. */
    val value: LiveData<Boolean> get() = state

    fun get(): Boolean = state.value == true

    /** Sets the flag; call on the main thread. */
    fun set(value: Boolean) {
        synchronized(this) { requested = value }
        state.value = value
    }

    /** Sets the flag from any thread; observers are told only when the value changes. */
    fun update(value: Boolean) {
        synchronized(this) {
            if (requested != value) {
                requested = value
                state.postValue(value)
            }
        }
    }
}
