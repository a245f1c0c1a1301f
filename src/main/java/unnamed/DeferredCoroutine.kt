/*
 * A coroutine that also serves as a Deferred. Its await, getCompleted and onAwait forward to the
 * inherited internal versions and cast the stored result to T.
 */
package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1
import kotlin.coroutines.CoroutineContext

internal open class DeferredCoroutine<T>(
    context: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(context, initParentJob = true, active = active), Deferred<T> {
    override val onAwait: SelectClause1<T> get() = onAwaitInternal as SelectClause1<T>
    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
