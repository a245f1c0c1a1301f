/*
 * Base for coroutine dispatchers: subclasses implement dispatch, and the final
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, which releaseInterceptedContinuation later releases. The dispatcher is itself a
 * context element stored under the ContinuationInterceptor key, so lookups go through the
 * polymorphic Key below.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)


    @InternalCoroutinesApi
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        dispatch(context, block)


    /**
     * True here for every context; subclasses may override it.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    @ExperimentalCoroutinesApi
    public fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Validates the parallelism before wrapping this dispatcher in a LimitedDispatcher.
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Both overrides use the ContinuationInterceptor versions, which recognise the polymorphic
     * Key, so lookups by CoroutineDispatcher work.
     */
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    public override fun toString(): String = "$nameWithoutPackage@$hexAddress"

    @Deprecated(
        message = "Operator '+' on two CoroutineDispatcher objects is meaningless. " +
                "CoroutineDispatcher is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " +
                "The dispatcher to the right of `+` just replaces the dispatcher to the left.",
        level = DeprecationLevel.ERROR
    )
    public operator fun plus(other: CoroutineDispatcher): CoroutineDispatcher = other

    @ExperimentalStdlibApi
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

}
