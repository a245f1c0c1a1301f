package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner

/** Saves a part of an owner's state under a key, and gives it back when the owner is recreated. */
object SavedStateHooks {

    /**
     * [onSave] fills the bundle kept under [key] whenever the owner saves its state. [onRestore]
     * gets that bundle back once the owner is created again, if one was saved.
     */
    fun register(
        owner: SavedStateRegistryOwner,
        key: String,
        onSave: (Bundle) -> Unit,
        onRestore: (Bundle) -> Unit,
    ) {
        val registry = owner.savedStateRegistry
        registry.registerSavedStateProvider(key) { Bundle().also(onSave) }
        val restore = {
            registry.consumeRestoredStateForKey(key)?.let(onRestore)
        }
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            restore()
        } else {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        source.lifecycle.removeObserver(this)
                        restore()
                    }
                }
            })
        }
    }
}
