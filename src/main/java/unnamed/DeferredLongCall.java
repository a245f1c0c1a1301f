/*
 * Runnable that captures a ube target and a long value at construction and, when run, passes both
 * to the static ube.v.
 */
package unnamed;

public final class DeferredLongCall implements Runnable {
   public final long value;
   public final ube target;

   public DeferredLongCall(ube target, long value) {
      this.value = value;
      this.target = target;
   }

   @Override
   public final void run() {
      ube.v(this.target, this.value);
   }
}
