package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A yes/no state of a screen or row (null until set); [value] lets views follow it. Set it on the main thread. */
class FlagState(initial: Boolean? = null) {
    private val state = MutableLiveData<Boolean?>(initial)

    val value: LiveData<Boolean?> get() = state

    fun get(): Boolean? = state.value

    fun set(value: Boolean) {
        state.value = value
    }
}

/** The state, false while it has none. */
fun FlagState.valueOrDefault(): Boolean = get() ?: false
