/*
 * Wraps a scheduled executor so that pause, resume and isPaused go to the PausableDelegate, which
 * is also handed to the superclass along with the executor. The superclass handles the other
 * scheduling calls, while repeating schedules at a fixed rate or a fixed delay are refused.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledService extends ForwardingScheduledService implements PausableScheduledExecutor {
    public final PausableDelegate delegate;

    public PausableScheduledService(PausableDelegate delegate, ScheduledExecutorService executor) {
        super(delegate, executor);
        this.delegate = delegate;
    }

    @Override
    public boolean isPaused() {
        return delegate.isPaused();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void resume() {
        delegate.resume();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Throws on every call, whatever the arguments.
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
