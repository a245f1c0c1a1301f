package unnamed;

/** Base class for running tasks on the main thread. */
@r4a(r4a.a.LIBRARY_GROUP_PREFIX)
public abstract class MainThreadExecutor {
  /** Runs the given Runnable on the main thread. */
  public void runOnMainThread(@c68 Runnable runnable) {
    // On the main thread the runnable runs synchronously, before this returns. From any other
    // thread it is posted and runs later.
    if (isMainThread()) {
      runnable.run();
    } else {
      postRunnable(runnable);
    }
  }

  public abstract void enqueueRunnable(@c68 Runnable runnable);

  public abstract boolean isMainThread();

  public abstract void postRunnable(@c68 Runnable runnable);
}
