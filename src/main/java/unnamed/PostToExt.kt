package unnamed

import androidx.lifecycle.MutableLiveData

/** Publishes this value on [target]: at once on the main thread, posted from any other. */
fun <T> T.postTo(target: MutableLiveData<T>) = target.setLiveDataValue(this)
