/*
 * Collects each inner flow in its own coroutine, gated by the shared semaphore, and forwards
 * values through the shared sending collector.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

@OptIn(InternalCoroutinesApi::class)
internal class FlowMergeCollector<T>(
    private val currentSource: Job?,
    private val semaphore: Semaphore,
    private val scope: ProducerScope<T>,
    private val sendingCollector: SendingCollector<T>
) : FlowCollector<Flow<T>> {

    override suspend fun emit(value: Flow<T>) {
        currentSource?.ensureActive()
        // This suspends the outer collection while every permit is held. With concurrency 2, a
        // third inner flow waits here until one of the first two ends.
        semaphore.acquire()
        // Each inner flow is collected in its own coroutine; its permit is returned when it ends
        scope.launch {
            try {
                value.collect(sendingCollector)
            } finally {
                semaphore.release()
            }
        }
    }
}
