/*
 * Runs submitted work one item at a time on a given Executor by chaining each new task after
 * lastTask. The lock guards lastTask, so concurrent submits line up in call order. asVoidTask
 * turns each result into a task that completes on success or failure, so one failure never stalls
 * later work. A thread-local flag marks the thread that ran the constructor's first job, for the
 * background-thread checks.
 */
package unnamed;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Continuation;

public class SerialTaskExecutor {

    public final Executor executor;
    /**
     * Starts out already complete, so the first submission runs as soon as the executor picks it
     * up.
     */
    public Task<Void> lastTask = Tasks.forResult(null);

    public final Object lock = new Object();

    public final ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
        // Only the thread that runs this job is flagged; with a multi-thread executor, other
        // worker threads report false.
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        backgroundFlag.set(Boolean.TRUE);
                    }
                });
    }

    public void assertOnBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public Executor getExecutor() {
        return executor;
    }

    public final boolean isOnBackgroundThread() {
        return Boolean.TRUE.equals(backgroundFlag.get());
    }

    public final <T> Continuation<Void, T> toContinuation(final Callable<T> callable) {
        return new Continuation<Void, T>() {
            @Override
            public T then(@NonNull Task<Void> task) throws Exception {
                // Ignores the previous task's outcome, so the callable runs even after an earlier
                // failure.
                return callable.call();
            }
        };
    }

    public final <T> Task<Void> asVoidTask(Task<T> task) {
        return task.continueWith(
                executor,
                new Continuation<T, Void>() {
                    @Override
                    public Void then(@NonNull Task<T> task) throws Exception {
                        return null;
                    }
                });
    }

    public Task<Void> execute(final Runnable runnable) {
        return submit(
                new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        runnable.run();
                        return null;
                    }
                });
    }

    public <T> Task<T> submit(Callable<T> callable) {
        synchronized (lock) {
            // Swapping lastTask inside the lock keeps two submits from chaining onto the same
            // predecessor.
            Task<T> ret = lastTask.continueWith(executor, toContinuation(callable));
            lastTask = asVoidTask(ret);
            return ret;
        }
    }

    public <T> Task<T> submitAsync(Callable<Task<T>> callable) {
        synchronized (lock) {
            // continueWithTask makes the chain wait for the task the callable returns, not just
            // for the callable itself.
            Task<T> ret = lastTask.continueWithTask(executor, toContinuation(callable));
            lastTask = asVoidTask(ret);
            return ret;
        }
    }

}
