package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Keeps this launcher registered while [state] is observed (the screen that shows the launcher's
 * results is there), like [MergedState.attach]; returns the launcher.
 */
fun <T> ResultLauncher<T>.andThen(state: MediatorLiveData<*>): ResultLauncher<T> {
    val launcher = this
    state.addSource(object : LiveData<Unit>() {
        override fun onActive() = launcher.setActive(true)

        override fun onInactive() = launcher.setActive(false)
    }) { }
    return launcher
}
