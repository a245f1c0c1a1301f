package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lazy whose value is activated when the lifecycle owner starts and deactivated when it stops.
 * It stops observing the owner's lifecycle once the owner is destroyed.
 */
private class ActivableLazyImpl<T : Any>(initializer: () -> T) : Lazy<T>, DefaultLifecycleObserver {

    /**
     * A sentinel stands for "not yet created" instead of null.
     */
    @Volatile private var cached: Any? = UninitializedValue
    private val initializer: (() -> T)
    override val value: T
        get() {
            // The unlocked check skips the lock once the value exists. The second check inside the
            // lock keeps racing threads from calling the initializer twice.
            if (cached == UninitializedValue) {
                synchronized(this) {
                    if (cached == UninitializedValue) cached = initializer()
                }
            }
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

    override fun isInitialized(): Boolean = cached != UninitializedValue

    init {
        this.initializer = initializer
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        notifyActive(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        notifyActive(false)
    }

    private fun notifyActive(active: Boolean) {
        // Reading value here creates the object on the first start or stop event, even if nothing
        // else has read it yet.
        val value = value
        if (value is SelectionHost) {
            value.setEnabled(active)
        } else if (value is AndroidViewModelBase) {
            for (activatable in (value as AndroidViewModelBase).activatables) {
                activatable.onActiveChanged(active)
            }
        }
    }
}

/**
 * Lazily creates a screen's case with [initializer]; a SelectionHost or AndroidViewModelBase value
 * is then activated while this owner is started (its launchers registered, its work running).
 */
fun <T : Any> LifecycleOwner.lazyViewModel(initializer: () -> T): Lazy<T> =
    ActivableLazyImpl(initializer).also { lifecycle.addObserver(it) }

