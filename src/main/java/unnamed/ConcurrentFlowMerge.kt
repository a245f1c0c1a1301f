/*
 * Merges a flow of flows into one channel-backed flow, collecting at most `concurrency` inner
 * flows at a time. When it is collected, produceImpl starts a producer coroutine that runs
 * collectTo. collectTo walks the outer flow and hands each inner flow to a FlowMergeCollector. All
 * inner collections share one Semaphore and one SendingCollector, so values from every inner flow
 * reach the same output channel in arrival order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@OptIn(InternalCoroutinesApi::class)
internal class ConcurrentFlowMerge<T>(
    private val sources: Flow<Flow<T>>,
    private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun additionalToStringProps(): String = "concurrency=$concurrency"

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) =
        ConcurrentFlowMerge(sources, concurrency, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // Semaphore needs at least one permit, so a concurrency below 1 fails here when collection
        // starts.
        val semaphore = Semaphore(concurrency)
        val sendingCollector = SendingCollector(scope)
        val currentSource = coroutineContext[Job]
        sources.collect(FlowMergeCollector(currentSource, semaphore, scope, sendingCollector))
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, block = ::collectTo)
}
