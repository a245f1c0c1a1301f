package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Shared flow that lets [transform] run for every subscriber before upstream values are forwarded.
class TransformedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val transform: suspend (FlowCollector<T>) -> Unit,
) : SharedFlow<T> {
    /**
     * Values emitted by transform are not in this cache.
     */
    override val replayCache: List<T>
        get() = upstream.replayCache

    /**
     * Each collect wraps its collector anew, so transform runs once per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(SubscribedFlowCollector(
        downstream = collector,
        transform = transform,
    ))
}
