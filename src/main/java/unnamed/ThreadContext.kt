/*
 * Saves and restores the thread state of every ThreadContextElement in a coroutine context.
 * prepareThreadContext must run first, and its return value is later passed to
 * restoreThreadContext. That value is a sentinel when the context has no such element, the single
 * element's own saved state when there is one, or a snapshot holding each element's state when
 * there are several.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
internal val NO_THREAD_ELEMENTS = Bracketed("NO_THREAD_ELEMENTS")

// Counts thread context elements; a zero count yields the single element itself
private val threadCountFn: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
    if (element is ThreadContextElement<*>) {
        val inCount = acc as? Int ?: 1
        // The fold starts at 0, so the first element replaces 0, a second turns that element into
        // 2 and a third gives 3, which returns a lone element as itself.
        if (inCount == 0) element else inCount + 1
    } else {
        acc
    }
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.threadCount(): Any = fold(0, threadCountFn)!!

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    // A non-null oldState is reused as an already computed count, which skips the fold.
    val threadCount = oldState ?: threadCount()

    return if (threadCount == 0) {
        NO_THREAD_ELEMENTS
    } else if (threadCount is Int) {
        fold(ThreadContextSnapshot(this, threadCount), updateElementFn)
    } else {
        (threadCount as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

private val findElementFn: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>?
    = { foundElement, element ->
        foundElement ?: (element as? ThreadContextElement<*>)
    }

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState !== NO_THREAD_ELEMENTS) {
        if (oldState is ThreadContextSnapshot) {
            oldState.restore(this)
        } else {
            (fold(null, findElementFn) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
        }
    }
}

private val updateElementFn: (ThreadContextSnapshot, CoroutineContext.Element) -> ThreadContextSnapshot = { snapshot, e ->
    if (e is ThreadContextElement<*>) {
        snapshot.push(e, e.updateThreadContext(snapshot.context))
    }
    snapshot
}
