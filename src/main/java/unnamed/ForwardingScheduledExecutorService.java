/*
 * Scheduled executor that passes every task through wrapRunnable or wrapCallable before handing it
 * to the wrapped executor. The future the caller gets back is the delegate's own future. The
 * scheduling methods are final, so subclasses cannot override them to skip the wrapping.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@KeepAnnotation
@FileFacade
@Internal
public abstract class ForwardingScheduledExecutorService extends ForwardingExecutorService implements ScheduledExecutorService {
   /**
    * The same executor is also passed to the superclass; this typed copy is kept because the
    * scheduling methods exist only on ScheduledExecutorService.
    */
   public final ScheduledExecutorService delegate;

   public ForwardingScheduledExecutorService(ScheduledExecutorService delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   /**
    * Delay and unit go to the delegate unchanged, so their meaning and validation are the
    * delegate's.
    */
   @Override
   public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return this.delegate.schedule(this.wrapRunnable(command), delay, unit);
   }

   @Override
   public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      return this.delegate.scheduleAtFixedRate(this.wrapRunnable(command), initialDelay, period, unit);
   }

   @Override
   public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return this.delegate.scheduleWithFixedDelay(this.wrapRunnable(command), initialDelay, delay, unit);
   }

   @Override
   public final <V> ScheduledFuture<V> schedule(Callable<V> command, long delay, TimeUnit unit) {
      return this.delegate.schedule(this.wrapCallable(command), delay, unit);
   }
}
