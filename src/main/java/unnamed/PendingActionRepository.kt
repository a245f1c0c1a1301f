/*
 * Keeps at most one pending Copyable action per runtime class name and one shared event flow per
 * event class name. Adding an action replaces any earlier one of the same class. Emitting an event
 * removes the action stored under the event's class name, then pushes the event to that class's
 * flow. Both maps are plain HashMaps with no locking.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PendingActionRepository {
    private val actions = HashMap<String, Copyable>()
    private val eventFlows = HashMap<String, MutableSharedFlow<PendingEvent>>()

    fun hasAction(name: String) = actions.containsKey(name)

    fun <T : PendingEvent> getEventFlow(clazz: Class<T>): MutableSharedFlow<T> {
        return eventFlows.getOrPut(clazz.name) {
            // With no replay and a one-slot buffer, tryEmit drops events when nothing collects,
            // and returns false once a slow collector leaves the slot full.
            MutableSharedFlow<T>(extraBufferCapacity = 1) as MutableSharedFlow<PendingEvent>
        } as MutableSharedFlow<T>
    }

    fun <T : Copyable> getAction(clazz: Class<T>) = actions[clazz.name] as? T

    inline fun <reified T : Copyable> exists(accept: (T) -> Boolean = { true }) =
        getAction(T::class.java)?.let(accept) ?: false

    fun emit(vararg actions: PendingEvent) {
        actions.forEach {
            this.actions.remove(it.javaClass.name)
            getEventFlow(it.javaClass).tryEmit(it)
        }
    }

    inline fun <reified T : Copyable> removeAny() = removeAction(T::class.java)

    fun <T : Copyable> removeAction(clazz: Class<T>) = actions.remove(clazz.name) as? T

    fun addActions(vararg actions: Copyable) {
        actions.forEach {
            this.actions[it.javaClass.name] = it
        }
    }

    /**
     * Returns true and removes the action only when one is stored and accept passes; otherwise
     * returns false and keeps it.
     */
    inline fun <reified T : Copyable> removeMatching(accept: (T) -> Boolean = { true }) =
        getAction(T::class.java)?.takeIf(accept)?.let {
            removeAction(T::class.java)
            true
        } ?: false

    inline fun <reified T : PendingEvent> collectEvents(scope: CoroutineScope, noinline action: suspend (T) -> Unit) {
        getEventFlow(T::class.java).onEach(action).launchIn(scope)
    }
}
