/*
 * Ties a coroutine scope to a Lifecycle. The scope is cancelled at once if the lifecycle is
 * already DESTROYED. Otherwise register() adds it as an observer that cancels the scope and
 * unhooks itself once the state reaches DESTROYED. The constructor adds no observer, so register()
 * must follow it.
 */
package androidx.lifecycle


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ComponentOwner
import unnamed.CoroutineContext
import unnamed.LifecycleScopeBase
internal class LifecycleCoroutineScopeImpl constructor(
        override val lifecycle: Lifecycle,
        override val coroutineContext: CoroutineContext
) : LifecycleScopeBase(), LifecycleEventObserver {

    init {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: ComponentOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }

    fun register() {
        // Main.immediate does the registration on the main thread without a repost when already
        // there; if the scope is already cancelled, the block never runs.
        launch(Dispatchers.Main.immediate) {
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            } else {
                coroutineContext.cancel()
            }
        }
    }
}
