/*
 * Builds message channels from a capacity and an overflow policy, and offers helpers for channel
 * result objects. The mask-based methods fill defaults before delegating to
 * createChannelWithOverflow; the result helpers run a callback for one kind of outcome and hand
 * back the same result for chaining.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.DeprecationLevel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelUtils {

	/**
	 * Creates a channel with the specified buffer capacity.
	 *
	 * @suppress **Deprecated** for binary compatibility.
	 */
	@DeprecatedApi(
		level = DeprecationLevel.HIDDEN,
		message = "Since 1.4.0, binary compatibility with earlier versions"
		)
	public static final MessageChannel createChannel(int capacity) {
		// Mask 6 sets bits 2 and 4, so the policy becomes SUSPEND and the element callback null
		// while the given capacity is kept.
		return createDefaultChannelWithOverflow(capacity, null, null, 6, null);
	}

	@NonNull
	public static final <E> MessageChannel<E> createChannelWithOverflow(int capacity, @NonNull OverflowPolicy onBufferOverflow, @Nullable Function1<? super E, Unit> onUndeliveredElement) {
		MessageChannel<E> channel;
		// SUSPEND keeps a buffered channel; any other policy gives a conflated channel of capacity
		// 1 carrying that policy. Capacity 0 below splits the same way.
		if (capacity == -2) {
			// buffered channel with the default capacity
			channel = onBufferOverflow == OverflowPolicy.SUSPEND
					? new BufferedMessageChannel<>(MessageChannel.Companion.defaultBufferCapacity(), onUndeliveredElement)
					: new ConflatedMessageChannel<>(1, onBufferOverflow, onUndeliveredElement);
		} else if (capacity == -1) {
			// Here only SUSPEND is accepted, and it becomes a size-1 conflated channel that drops
			// the oldest element.
			if (onBufferOverflow != OverflowPolicy.SUSPEND) {
				throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
			}
			channel = new ConflatedMessageChannel<>(1, OverflowPolicy.DROP_OLDEST, onUndeliveredElement);
		} else if (capacity == 0) {
			channel = onBufferOverflow == OverflowPolicy.SUSPEND
					? new BufferedMessageChannel<>(0, onUndeliveredElement)
					: new ConflatedMessageChannel<>(1, onBufferOverflow, onUndeliveredElement);
		} else if (capacity == Integer.MAX_VALUE) {
			// The policy argument is not consulted for this capacity; the channel is always
			// buffered.
			channel = new BufferedMessageChannel<>(Integer.MAX_VALUE, onUndeliveredElement);
		} else {
			channel = onBufferOverflow == OverflowPolicy.SUSPEND
					? new BufferedMessageChannel<>(capacity, onUndeliveredElement)
					: new ConflatedMessageChannel<>(capacity, onBufferOverflow, onUndeliveredElement);
		}
		return channel;
	}

	/**
	 * Each set bit in i2 restores a default: 1 sets capacity 0, 2 sets SUSPEND, 4 clears the
	 * callback; e.g. i2 = 3 gives capacity 0 with SUSPEND and keeps the callback.
	 */
	public static MessageChannel createDefaultChannelWithOverflow(int i, OverflowPolicy overflowPolicy, Function1 function1, int i2, Object obj) {
		if ((i2 & 1) != 0) {
			i = 0;
		}
		if ((i2 & 2) != 0) {
			overflowPolicy = OverflowPolicy.SUSPEND;
		}
		if ((i2 & 4) != 0) {
			function1 = null;
		}
		return createChannelWithOverflow(i, overflowPolicy, function1);
	}

	public static MessageChannel createDefaultChannel$default(int i, int i2, Object obj) {
		if ((i2 & 1) != 0) {
			i = 0;
		}
		return createChannel(i);
	}

	/**
	 * A failed outcome is replaced by whatever the handler returns for its exception; any other
	 * result is cast and returned as the value.
	 */
	public static final <T> T valueOrHandle(@NonNull Object result, @NonNull Function1<? super Throwable, ? extends T> function1) {
		if (result instanceof ChannelOutcome.Failed) {
			return (T) function1.invoke(ChannelOutcome.getException(result));
		}
		return (T) result;
	}

	@NonNull
	public static final <T> Object onSuccess(@NonNull Object result, @NonNull Function1<? super T, Unit> function1) {
		if (!(result instanceof ChannelOutcome.Failed)) {
			function1.invoke((T) result);
		}
		return result;
	}

	@NonNull
	public static final <T> Object onFailure(@NonNull Object result, @NonNull Function1<? super Throwable, Unit> function1) {
		if (result instanceof ChannelOutcome.Failed) {
			function1.invoke(ChannelOutcome.getException(result));
		}
		return result;
	}

	@NonNull
	public static final <T> Object onCloseFailure(@NonNull Object result, @NonNull Function1<? super Throwable, Unit> function1) {
		// Unlike onFailure, this fires only for a Closed outcome.
		if (result instanceof ChannelOutcome.Closed) {
			function1.invoke(ChannelOutcome.getException(result));
		}
		return result;
	}
}
