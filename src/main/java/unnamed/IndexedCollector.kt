package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Indices start at 0 and grow by one per emit.
 */
class IndexedCollector<T>(private val action: suspend (Int, T) -> Unit) : FlowCollector<T> {
    /**
     * Per-instance state, so each collection needs a fresh collector.
     */
    private var index = 0

    override suspend fun emit(value: T) {
        val current = index++
        // the counter wraps to a negative value once Int.MAX_VALUE items have been emitted
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        action(current, value)
    }
}
