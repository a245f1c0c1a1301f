/*
 * Forwards a failed task to a FailureListener through the given executor and ignores tasks that
 * succeeded or were canceled; cancel clears the listener under the shared lock, so failures
 * completing after it are not posted.
 */
package unnamed;


import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class CancellableCallback implements TaskCompletionListener {

    public final         Executor  executor;
    @Nullable public FailureListener listener;

    public final Object lock = new Object();

    public CancellableCallback(@NonNull final Executor executor, @NonNull final FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void onComplete(@NonNull final TaskResult task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // Posting happens after the lock is released, so a direct executor cannot hold up a
        // concurrent cancel.
        executor.execute(new FailureNotification( this, task));
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
