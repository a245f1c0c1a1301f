/*
 * Cancellation completion that can be claimed once: the first tryResume flips an atomic flag from
 * 0 to 1.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import androidx.annotation.NonNull;
import kotlin.coroutines.Continuation;

public final class ResumeOnce extends ExceptionalCompletion {

	@NonNull
	public static final AtomicIntegerFieldUpdater resumedUpdater =
			AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_resumed");

	@VolatileMarker
	private volatile int _resumed = 0;

	public final boolean tryResume() {
		// Only the first successful caller sees true; later or concurrent calls see false.
		return resumedUpdater.compareAndSet(this, 0, 1);
	}

	public ResumeOnce(@NonNull Continuation<?> continuation, @MaybeNull Throwable errorIfNotCancelled, boolean handled) {
		// A null error becomes a CancellationException naming the continuation.
		super(
				errorIfNotCancelled == null
						? new CancellationException("Continuation " + continuation + " was cancelled normally")
						: errorIfNotCancelled,
				handled
		);
	}
}
