package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * An iterator over the elements of a channel.
 *
 * Call [hasNext] before each [next].
 */
public interface ChannelIterator<out E> {
    /**
     * Returns `true` if the channel has more elements, suspending the caller while this value is being resolved.
     */
    public suspend operator fun hasNext(): Boolean

    /**
     * Returns the element found by the preceding [hasNext] call.
     */
    public operator fun next(): E

    /**
     * Suspending form of [next], kept for binary compatibility.
     * Throws if [hasNext] reports that the channel was closed.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.3.0, binary compatibility with versions <= 1.2.x")
    @JvmName("next")
    @Suppress("INAPPLICABLE_JVM_NAME")
    public suspend fun nextSuspend(): E {
        // hasNext must run first, because next only returns the element it found; a closed channel
        // makes hasNext false, so this throws instead.
        if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
        return next()
    }
}
