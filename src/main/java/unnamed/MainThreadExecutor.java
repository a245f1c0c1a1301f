package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** Base class for running tasks on the main thread. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class MainThreadExecutor {
  /** Runs the given Runnable on the main thread. */
  public void runOnMainThread(@NonNull Runnable runnable) {
    // On the main thread the runnable runs synchronously, before this returns. From any other
    // thread it is posted and runs later.
    if (isMainThread()) {
      runnable.run();
    } else {
      postRunnable(runnable);
    }
  }

  public abstract void enqueueRunnable(@NonNull Runnable runnable);

  public abstract boolean isMainThread();

  public abstract void postRunnable(@NonNull Runnable runnable);
}
