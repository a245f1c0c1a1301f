/*
 * Bridges kotlinx channels and flows. Extension functions wrap a receive channel as a Flow, drain
 * a channel into a flow collector, and turn a flow back into a channel produced in a given
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive
import kotlinx.coroutines.flow.internal.asChannelFlow

@Deprecated(level = DeprecationLevel.ERROR, message = "'BroadcastChannel' is obsolete and all corresponding operators are deprecated in the favour of StateFlow and SharedFlow")
public fun <T> BroadcastChannel<T>.asBroadcastChannel(): Flow<T> = object : Flow<T> {
    // Each collect opens a fresh subscription and drains it through emitAll, which cancels that
    // subscription once emitting ends.
    override suspend fun collect(collector: FlowCollector<T>) = collector.emitAll(this@asBroadcastChannel.openSubscription())
}

/**
 * asFlow and receiveAsFlow differ only in the boolean passed to ChannelAsFlow.
 */
public fun <T> ReceiveChannel<T>.asFlow(): Flow<T> =
    ChannelAsFlow(this, true)

public fun <T> ReceiveChannel<T>.receiveAsFlow(): Flow<T> =
    ChannelAsFlow(this, false)

public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>): Unit =
    emitAllImpl(channel, true)

private suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // Checks for cancellation before the first receive; a throw here happens outside the try, so
    // the finally block does not cancel the channel.
    ensureActive()
    var cause: Throwable? = null
    try {
        for (e in channel) emit(e)
    } catch (e: Throwable) {
        // Keeps the failure so cancelConsumed can report it as the cause; on normal completion the
        // cause stays null.
        cause = e
        throw e
    } finally {
        // With consume set, the channel is cancelled on success and on failure alike.
        if (consume) channel.cancelConsumed(cause)
    }
}

public fun <T> Flow<T>.toReceiveChannel(scope: CoroutineScope)
        : ReceiveChannel<T> = asChannelFlow().produceImpl(scope)
