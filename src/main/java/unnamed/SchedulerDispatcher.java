/*
 * Coroutine dispatcher that runs work on one TaskScheduler built from its pool sizes, idle time
 * and name. dispatch and dispatchYield enqueue with no task context and differ in the yield flag
 * they pass; dispatchTask passes a caller's context straight through. recreateScheduler shuts the
 * current scheduler down with a one-second timeout and builds a fresh one with the same settings;
 * it and shutdownWithTimeout are synchronized on this object.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.scheduling.TaskContext;

public class SchedulerDispatcher extends DispatcherBase {
   public final int corePoolSize;
   public final int maxPoolSize;
   public final long idleTimeNanos;
   @NotNull
   public final String schedulerName;
   @NotNull
   public TaskScheduler scheduler;

   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, @NotNull String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleTimeNanos = idleTimeNanos;
      this.schedulerName = schedulerName;
      this.scheduler = this.createScheduler();
   }

   // Each bit set in mask replaces the matching argument with its default
   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize, (mask & 4) != 0 ? SchedulerDefaults.IDLE_TIME_NANOS : idleTimeNanos, (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
   }

   public SchedulerDispatcher() {
      // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default and the zeros and
      // null here are ignored.
      this(0, 0, 0L, (String)null, 15, (DefaultConstructorMarker)null);
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable runnable) {
      // Enqueued with no task context, leaving the scheduler's default handling to apply.
      TaskScheduler.dispatch$default(this.scheduler, runnable, (TaskContext)null, false, 6, (Object)null);
   }

   @Override
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable runnable) {
      // Unlike dispatch, passes true as the yield flag.
      TaskScheduler.dispatch$default(this.scheduler, runnable, (TaskContext)null, true, 2, (Object)null);
   }

   @Override
   public void close() {
      this.scheduler.close();
   }

   @Override
   @NotNull
   public Executor getExecutor() {
      // Returns the scheduler current at call time; after recreateScheduler, an executor obtained
      // earlier still points to the old, shut-down instance.
      return (Executor)this.scheduler;
   }

   public final TaskScheduler createScheduler() {
      return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleTimeNanos, this.schedulerName);
   }

   public final void dispatchTask(@NotNull Runnable runnable, @NotNull TaskContext taskContext, boolean yield) {
      // Hands the caller's task context and yield flag straight to the scheduler, with no defaults
      // filled in.
      this.scheduler.enqueue(runnable, taskContext, yield);
   }

   public final void reset() {
      this.recreateScheduler();
   }

   public final synchronized void shutdownWithTimeout(long timeoutMs) {
      this.scheduler.shutdown(timeoutMs);
   }

   public final synchronized void recreateScheduler() {
      // The old scheduler gets up to 1000 ms to shut down before the field is replaced with a new
      // one built from the same settings.
      this.scheduler.shutdown(1000L);
      this.scheduler = this.createScheduler();
   }
}
