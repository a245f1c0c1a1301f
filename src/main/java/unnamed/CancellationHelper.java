/*
 * Tracks a one-way cancelled state and passes it on to an optional listener and a lazily created
 * platform CancellationSignal. All state is guarded by this object's monitor. cancel() sets the
 * flags under the lock, runs the listener and signal outside it, then clears cancelInProgress and
 * wakes any waiters. setOnCancelListener waits for such an in-flight cancel before swapping
 * listeners, and a listener registered after cancellation is fired at once.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import android.os.CancellationSignal;
import androidx.core.os.OperationCanceledException;

@Deprecated
public final class CancellationHelper {
    public boolean cancelled;
    public boolean cancelInProgress;
    public OnCancelListener onCancelListener;
    public Object cancellationSignal;

    public interface OnCancelListener {
        void onCancel();
    }

    public void cancel() {
        OnCancelListener onCancelListener;
        Object obj;
        synchronized(this) {
            // Only the first call gets past this check; later calls return at once, so cancel()
            // fires the listener and signal at most once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.cancelInProgress = true;
            onCancelListener = this.onCancelListener;
            obj = this.cancellationSignal;
        }

        // The callbacks run without holding the lock, so other threads are not blocked on the
        // monitor while they execute.
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (obj != null) {
                ((CancellationSignal) obj).cancel();
            }
        } finally {
            // This runs even if a callback throws, so threads parked in waitForCancel are still
            // woken.
            synchronized(this) {
                this.cancelInProgress = false;
                this.notifyAll();
            }

        }

    }

    @Nullable
    public Object getCancellationSignal() {
        synchronized(this) {
            if (this.cancellationSignal == null) {
                this.cancellationSignal = new CancellationSignal();
                // A signal created after cancel() is cancelled straight away, so callers never
                // receive a live signal for a cancelled operation.
                if (this.cancelled) {
                    CancellationSignal cancellationSignal = (CancellationSignal)this.cancellationSignal;
                    cancellationSignal.cancel();
                }
            }

            return this.cancellationSignal;
        }
    }

    public boolean isCanceled() {
        synchronized(this) {
            return this.cancelled;
        }
    }

    public void setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
        synchronized(this) {
            // Blocks until any running cancel() finishes, so a listener is not replaced while the
            // old one is being invoked.
            this.waitForCancel();
            if (this.onCancelListener == onCancelListener) {
                return;
            }
            this.onCancelListener = onCancelListener;
            if (!this.cancelled || onCancelListener == null) {
                return;
            }
        }

        // The listener is fired outside the lock, as in cancel().
        onCancelListener.onCancel();
    }

    public void throwIfCanceled() {
        if (this.isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * The caller must hold this object's monitor, because wait() requires it; wait() releases the
     * monitor so that cancel() can reach its finally block.
     */
    public final void waitForCancel() {
        while (this.cancelInProgress) {
            try {
                this.wait();
            } catch (InterruptedException e) {
            }
        }

    }
}
