package unnamed;


import java.util.concurrent.Executor;

public final class CancellableCallback implements TaskCompletionListener {

    public final         Executor  executor;
    @NullableValue public FailureListener listener;

    public final Object lock = new Object();

    public CancellableCallback(@NonNullValue final Executor executor, @NonNullValue final FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void onComplete(@NonNullValue final TaskResult task) {
        // Only failures are reported; success and cancellation post nothing.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The listener is checked under the lock that cancel uses, so once cancel has cleared it,
        // later failures post nothing.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The notification runs on the given executor, not the completing thread.
        executor.execute(new FailureNotification( this, task));
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
