/*
 * Calls uze.a(), then returns a single-thread scheduled executor wrapped so that callers cannot
 * reconfigure the pool.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements z39.a {
    @Override
    public final ScheduledExecutorService a() {
        uze.a();
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
