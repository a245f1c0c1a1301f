@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the calling coroutine is cancelled; never returns normally.
 */
public suspend fun awaitCancellation(): Nothing =
  suspendCancellableCoroutine {
    // do not resume
  }

/**
 * Delays coroutine for a given time without blocking a thread and resumes it after a specified time.
 * If the given [timeMillis] is non-positive, this function returns immediately.
 *
 * This function is cancellable.
 *
 * @param timeMillis time in milliseconds.
 */
public suspend fun delay(timeMillis: Long) {
  if (timeMillis <= 0) return // don't delay
  return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
    // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
    if (timeMillis < Long.MAX_VALUE) {
      getDelay(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
    }
  }
}

/**
 * Uses the interceptor's own Delay when it has one, otherwise falls back to defaultDelay.
 */
public fun getDelay(context: CoroutineContext): Delay = context[ContinuationInterceptor] as? Delay ?: defaultDelay

/**
 * Delays coroutine for the given [timeout], rounded up to whole milliseconds.
 * A non-positive [timeout] returns immediately.
 *
 * @param timeout The delay time, in time [Duration].
 */
public suspend fun delayNanos(timeout: Duration): Unit = delay(timeout.toDelayMillis())

/**
 * A positive duration is never rounded down to zero. For example, 1500 ns is 0 whole ms, which is
 * raised to 1, so the call still suspends. Zero or negative durations give 0, which returns
 * immediately.
 */
internal fun Duration.toDelayMillis(): Long =
  if (this > Duration.ZERO) inWholeMilliseconds.coerceAtLeast(1L)
  else 0L
