/*
 * Wraps a Callable as a BackgroundTask whose compute step simply calls it. Both constructors
 * reject a null Callable, and the second also hands an ExecutorService to the parent.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class CallableAsyncTask<T> extends BackgroundTask<T> {
    public final Callable<T> callable;

    public CallableAsyncTask(Callable<T> callable) {
        validateCallable(callable);
        this.callable = callable;
    }

    public CallableAsyncTask(Callable<T> callable, ExecutorService executorService) {
        super(executorService);
        validateCallable(callable);
        this.callable = callable;
    }

    /**
     * Fails through Checks.checkNotNull with a fixed message, before the field is assigned.
     */
    public final void validateCallable(Callable<T> callable) {
        Checks.checkNotNull(callable, "Callable must not be null!");
    }

    @Override
    public T compute() throws Exception {
        return this.callable.call();
    }
}
