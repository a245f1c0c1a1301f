/*
 * Adapts a suspending lambda to FlowCollector, calling it once per emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector<T>(private val action: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = action(value)
}
