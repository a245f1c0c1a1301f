/*
 * Lazily created, process-wide Executor that runs each submitted task on one dedicated thread at
 * maximum priority, one task at a time in submission order. getInstance uses double-checked
 * locking on the volatile instance field, so concurrent first callers end up sharing a single
 * executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class HighPriorityExecutor implements Executor {
    public final ExecutorService executor;
    public static volatile Executor instance;

    public HighPriorityExecutor() {
        executor = Executors.newSingleThreadExecutor(
                new ThreadFactory() {
                    public static final String THREAD_NAME = "CameraX-camerax_high_priority";

                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r);
                        thread.setPriority(Thread.MAX_PRIORITY);
                        thread.setName(THREAD_NAME);
                        return thread;
                    }
                });
    }

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            // The re-check under the class lock stops two threads that both saw null from each
            // creating an executor and its thread; volatile lets the unlocked fast path see a
            // fully published instance.
            synchronized (HighPriorityExecutor.class) {
                if (instance == null) {
                    instance = new HighPriorityExecutor();
                }
            }

            return instance;
        }
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }
}
