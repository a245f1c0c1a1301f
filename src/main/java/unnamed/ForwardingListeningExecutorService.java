/*
 * Forwards task submission to the ly6 that subclasses return from c1(). Each Future-returning
 * submit overload calls its dy6-returning counterpart, which calls the same method on the
 * delegate, so either form reaches the delegate exactly once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

@li3
@h45
@n81
public abstract class ForwardingListeningExecutorService extends mn4 implements ly6 {
    @Override
    public abstract ly6 c1();

    @Override
    public Future submit(Runnable task) {

        return submit_4(task);
    }

    @Override
    public Future submit(Runnable task, @qn8 Object result) {

        return submit_2(task, result);
    }

    @Override
    public Future submit(Callable task) {

        return submit_3(task);
    }

    @Override
    public dy6<?> submit_4(Runnable task) {

        return c1().submit_4(task);
    }

    @Override
    public <T> dy6<T> submit_2(Runnable task, @qn8 T result) {

        return c1().submit_2(task, result);
    }

    @Override
    public <T> dy6<T> submit_3(Callable<T> task) {

        return c1().submit_3(task);
    }
}
