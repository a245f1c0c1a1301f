/*
 * Threading helpers. They wrap a Handler as an Executor, build a single-thread executor whose
 * threads are named and run at maximum priority, and return a main-looper Handler that is
 * asynchronous on API 28 and later.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public class ExecutorCompat {
   public static final int KEEP_ALIVE_SECONDS = 15;

   @Deprecated
   @NonNull
   public static Executor handlerExecutor(@NonNull Handler handler) {
      // Every execute call becomes handler.post; the boolean that post returns is dropped, so a
      // task the handler refuses goes unreported.
      return handler::post;
   }

   // Single-thread executor whose idle thread is released after the keep-alive time.
   public static ThreadPoolExecutor createNamedExecutor(@NonNull String name) {
      ThreadFactory factory = (runnable) -> {
         return newNamedThread(name, runnable);
      };
      // With no core threads, at most one worker and an unbounded deque, tasks wait in the queue
      // and run one at a time in submission order. The queue is not full before shutdown, so tasks
      // are not rejected.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
      // allowCoreThreadTimeOut needs a positive keep-alive; KEEP_ALIVE_SECONDS of 15 meets that,
      // so an idle worker ends after 15 seconds.
      executor.allowCoreThreadTimeOut(true);
      return executor;
   }

   public static Thread newNamedThread(String name, Runnable runnable) {
      Thread thread = new Thread(runnable, name);
      // MAX_PRIORITY is 10, the highest Java thread priority.
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
   }

   public static Handler getMainHandler() {
      // Handler.createAsync exists only from API 28; its messages are not held back by
      // synchronization barriers.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ExecutorCompat.HandlerApi28.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
   }

   @RequiresApi(28)
   public static class HandlerApi28 {
      /**
       * Keeping the API 28 call in its own class means older platforms never have to resolve it.
       */
      @DoNotInline
      public static Handler createAsync(Looper looper) {
         return Handler.createAsync(looper);
      }
   }
}
