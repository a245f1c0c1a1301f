package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A screen state held as LiveData, settable from any thread with [set].
 */
open class MutableState<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** Sets the state now on the main thread, or posts it from another thread. */
    fun set(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
