package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Live data a use case publishes and its view model hands on; unset until the first value.
 */
open class LiveValue<T> : MutableLiveData<T>()
