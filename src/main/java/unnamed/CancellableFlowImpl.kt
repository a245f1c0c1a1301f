/*
 * Wraps a Flow so that, before each value is passed to the collector, the collecting coroutine is
 * checked for cancellation, making collection stop promptly once cancelled.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CancellableFlowImpl<T>(
    private val flow: Flow<T>
) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { value ->
            // Fail fast if the collecting coroutine has been cancelled
            currentCoroutineContext().ensureActive()
            collector.emit(value)
        }
    }
}
