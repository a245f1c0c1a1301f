package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Live data a view model posts its state to from any thread; it may start with a value.
 */
open class StateLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(initial: T) : super(initial)

    /** Sets the value at once on the main thread, or posts it from any other. */
    fun post(value: T) = setLiveDataValue(value)
}
