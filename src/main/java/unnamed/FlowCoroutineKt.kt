/*
 * Builds cold flows whose collect runs the given block in a new scope coroutine on the collector's
 * context, started undispatched so the caller gets the block's value at once or is suspended until
 * it finishes.
 */
package unnamed


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 在调用方的协程上下文中创建流作用域协程，并以不分派的方式立即执行 [block]。
 */
suspend fun <R> runInFlowScope(block: suspend CoroutineScope.() -> R): R {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = FlowScopeCoroutine(continuation.context, continuation)
        coroutine.runUndispatchedOrSuspend(coroutine, block)
    }
}

fun <R : Any?> scopedFlow(
    block: suspend CoroutineScope.(FlowCollector<R>) -> Unit ): Flow<R> {
    return object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Each collect call makes a fresh scope, so block runs once per collector.
            runInFlowScope { block.invoke(this,collector) }
        }
    }
}
