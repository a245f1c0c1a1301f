/*
 * When run, calls Worker.clearPending for the held worker with a null second argument.
 */
package unnamed;

public final class ClearPendingRunnable implements Runnable {
  public final Worker worker;

  public ClearPendingRunnable(Worker worker) {
    this.worker = worker;
  }

  @Override
  public final void run() {
    Worker.clearPending(worker, null);
  }
}
