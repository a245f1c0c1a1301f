/*
 * Switches to the given coroutine context with withContext and runs a blocking block there. Before
 * the block it calls h() on the object exb builds from the context, and it calls c() in a finally,
 * so c() runs whether the block returns or throws.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal const val PENDING = 0
internal const val RUNNING = 1
internal const val SUSPENDED = 2
internal const val CANCELLED = 3

suspend fun <T> runInterruptible(
    context: CoroutineContext = nk3.c,
    block: () -> T
): T = withContext(context) {
    invokeInterruptibly(coroutineContext, block)
}

// Runs the block on the current thread; an interrupt caused by cancellation becomes a CancellationException.
private fun <T> invokeInterruptibly(coroutineContext: CoroutineContext, block: () -> T): T {
    // The outer try also covers h() and c(), so an InterruptedException from any of them is
    // rethrown with that exception as cause.
    try {
        val threadState = exb(fi6.B(coroutineContext))
        threadState.h()
        try {
            return block()
        } finally {
            threadState.c()
        }
    } catch (e: InterruptedException) {
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
