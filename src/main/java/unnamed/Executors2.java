/*
 * Holds two shared executors, one MainThreadExecutor and one BackgroundExecutor, each built once
 * when the class loads.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors2 {
   @NonNull
   public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
   public static final Executor BACKGROUND_EXECUTOR = new BackgroundExecutor();
}
