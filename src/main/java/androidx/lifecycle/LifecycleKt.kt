@file:JvmName("LifecycleKt")

package androidx.lifecycle

import unnamed.Dispatchers
import unnamed.Flow2
import unnamed.LifecycleScopeBase
import unnamed.SupervisorJob
import unnamed.awaitClose
import unnamed.callbackFlow
import unnamed.flowOn

val Lifecycle.eventFlow: Flow2<Lifecycle.Event>
    get() = callbackFlow {
        // trySend never blocks the lifecycle callback; an event the channel cannot accept is
        // dropped.
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        addObserver(observer)
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)

val Lifecycle.availableScope: LifecycleScopeBase get() {
    // If another thread installs a scope first, the next pass returns that one; only the winner
    // registers.
    while (true) {
        val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        val newScope = LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)
        if (internalScopeRef.compareAndSet(null, newScope)) {
            newScope.register()
            return newScope
        }
    }
}
