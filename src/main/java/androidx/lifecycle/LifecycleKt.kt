/*
 * Lifecycle extensions: one turns lifecycle events into a Flow, the other lazily creates one
 * shared coroutine scope per lifecycle.
 */
@file:JvmName("LifecycleKt")

package androidx.lifecycle


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import unnamed.LifecycleScopeBase
val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow {
        // trySend never suspends, so the lifecycle callback returns at once whatever the collector
        // is doing.
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        addObserver(observer)
        // The flow stays open until the collector cancels, and then the observer is removed.
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)

val Lifecycle.availableScope: LifecycleScopeBase get() {
    while (true) {
        val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
        // A failed compareAndSet means another thread stored its scope first; the loop then reads
        // and returns that scope, so only the winner calls register().
        if (internalScopeRef.compareAndSet(null, newScope)) {
            newScope.register()
            return newScope
        }
    }
}
