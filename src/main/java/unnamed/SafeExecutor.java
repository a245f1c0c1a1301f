/*
 * Runs tasks on another executor and wraps each one, so that an Exception thrown by the task is
 * logged rather than propagated on the executor's thread.
 */
package unnamed;
import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;

/** Executor that catches and logs exceptions thrown by submitted tasks. */
public class SafeExecutor implements Executor {
  public final Executor delegate;

  public SafeExecutor(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable command) {
    // Wrapping happens at submit time, so the delegate only ever receives SafeRunnable instances.
    delegate.execute(new SafeRunnable(command));
  }

  public static class SafeRunnable implements Runnable {

    public final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
      this.delegate = delegate;
    }

    @Override
    public void run() {
      // Only Exception is caught, so an Error thrown by the task still propagates.
      try {
        delegate.run();
      } catch (Exception e) {
        Logging.e("Executor", "Background execution failure.", e);
      }
    }
  }
}
