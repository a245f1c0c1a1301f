/*
 * Records thread-context elements and the values they replaced, so restore can hand each value
 * back to its element's restoreThreadContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextSnapshot(@JvmField val context: CoroutineContext, capacity: Int) {
    var size = 0
    val values = arrayOfNulls<Any>(capacity)
    val updaters = arrayOfNulls<ThreadContextElement<Any?>>(capacity)

    fun push(element: ThreadContextElement<*>, value: Any?) {
        values[size] = value
        // size advances after the store, so a push fails once capacity entries exist.
        updaters[size++] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Restore in reverse order of the pushes
        for (i in updaters.size - 1 downTo 0) updaters[i]!!.restoreThreadContext(context, values[i])
    }
}
