/*
 * Maps each upstream value through a suspending transform and cancels the previous transform
 * whenever a new value arrives, so only the transform for the latest value can run to completion.
 * It is built on the internal ChannelFlowOperator base, and the file-level suppression is what
 * allows those internal classes to be used. Each transform runs as a child job inside one
 * coroutineScope for the whole collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed


import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TransformLatestChannelFlow<T, R>(
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    /**
     * Channel fusion (for example flowOn or buffer) calls this to make a copy with a new context,
     * capacity and overflow policy, keeping the same transform and upstream flow.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> {
        return TransformLatestChannelFlow(transform, flow, context, capacity, onBufferOverflow)
    }

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // Because transforms are children of this scope, collection waits for the last one to
        // finish, and a transform that fails cancels the whole collection.
        coroutineScope {
            var job: Job? = null

            flow.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Cancel the transform of the previous value and wait for it to finish
                    job?.apply {
                        cancel(ChildCancelledException())
                        // Joining before the next launch means two transforms never emit to the
                        // collector at the same time.
                        join()
                    }

                    // UNDISPATCHED starts the transform immediately in the emitting coroutine and
                    // runs it up to its first suspension before emit returns.
                    job = launch(start = CoroutineStart.UNDISPATCHED) {
                        transform(collector, value)
                    }
                }
            })
        }
    }

}
