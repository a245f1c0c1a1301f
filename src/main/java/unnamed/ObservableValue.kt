package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Live data that starts with a value, so observers and readers never see it unset.
 */
open class ObservableValue<T>(initial: T) : MutableLiveData<T>(initial)
