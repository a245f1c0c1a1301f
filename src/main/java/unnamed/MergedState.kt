package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A screen state joined with the result launchers and the states that depend on it. While a
 * screen observes it, its launchers are registered (they can open their screens and get the
 * results back) and the states joined with [then] are observed too; each value it takes is handed
 * to the callbacks given to [then].
 */
open class MergedState<T> : MediatorLiveData<T>() {

    private val launchers = mutableListOf<ResultLauncher<*>>()
    private val followers = mutableListOf<(T?) -> Unit>()

    /** Keeps [launcher] registered while this state is observed. */
    fun attach(launcher: ResultLauncher<*>): MergedState<T> {
        launchers += launcher
        if (hasActiveObservers()) launcher.setActive(true)
        return this
    }

    /** Joins [next] to this state (observed while this one is) and hands each new value to [onEach]. */
    fun <S> then(next: LiveData<S>, onEach: (T?) -> Unit) {
        addSource(next) { }
        followers += onEach
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        followers.toList().forEach { it(value) }
    }

    override fun onActive() {
        super.onActive()
        launchers.forEach { it.setActive(true) }
    }

    override fun onInactive() {
        launchers.forEach { it.setActive(false) }
        super.onInactive()
    }
}
