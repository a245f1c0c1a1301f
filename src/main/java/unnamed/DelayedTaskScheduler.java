/*
 * Posts an njf task through the owner after a fixed 2000 ms delay, and cancel removes the most
 * recently posted one.
 */
package unnamed;


public final class DelayedTaskScheduler {
   public final bjf owner;
   public njf pendingTask;

   public DelayedTaskScheduler(bjf owner) {
      super();
      this.owner = owner;
   }

   @lbd
   public final void schedule(long time) {
      this.pendingTask = new njf(this, this.owner.zzb().a(), time);
      // The time argument only goes into njf; the post delay is always 2000 ms, and a second
      // schedule call replaces the stored reference.
      bjf.x(this.owner).postDelayed((Runnable)this.pendingTask, 2000L);
   }

   @lbd
   public final void cancel() {
      this.owner.j();
      if (this.pendingTask != null) {
         bjf.x(this.owner).removeCallbacks((Runnable)this.pendingTask);
      }

      this.owner.e().u.a(false);
      this.owner.z(false);
   }
}
