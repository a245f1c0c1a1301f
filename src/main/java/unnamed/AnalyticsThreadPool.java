/*
 * Runs submitted tasks on a pool of at most one thread, passing each task through the shared
 * TaskWrapper before it is queued.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsThreadPool extends ThreadPoolExecutor {
  public AnalyticsThreadPool(
      FirebaseAnalytics analytics,
      int corePoolSize,
      int maxPoolSize,
      long keepAliveTime,
      TimeUnit unit,
      BlockingQueue<Runnable> workQueue) {
    // Zero core threads and a maximum of one means tasks run one at a time, and the lone worker
    // exits after 30 idle units of the given unit.
    super(0, 1, 30L, unit, workQueue);
  }

  @Override
  public final void execute(Runnable runnable) {
    super.execute(TaskWrapper.getInstance().wrap(runnable));
  }
}
