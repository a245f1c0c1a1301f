/*
 * Limits how many submitted tasks run at once on an underlying CoroutineDispatcher. Every dispatch
 * appends the block to a shared queue. If fewer than parallelism workers hold a slot, one is
 * claimed under lock, and a Worker carrying the first queued task is sent to the underlying
 * dispatcher or handed to a callback. A Worker drains the queue until pollTask finds it empty and
 * releases the slot; after 16 tasks in a row it may re-dispatch itself. Delay calls go to the
 * underlying dispatcher when it implements Delay, and otherwise to a default delay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.DeprecationLevel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.Volatile;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.Deprecated;
import kotlin.coroutines.Continuation;

@SourceDebugExtension("SMAP\nLimitedDispatcher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n+ 2 Synchronized.common.kt\nkotlinx/coroutines/internal/Synchronized_commonKt\n+ 3 Synchronized.kt\nkotlinx/coroutines/internal/SynchronizedKt\n*L\n1#1,134:1\n66#1,8:135\n66#1,8:143\n28#2,4:151\n28#2,4:156\n20#3:155\n20#3:160\n*S KotlinDebug\n*F\n+ 1 LimitedDispatcher.kt\nkotlinx/coroutines/internal/LimitedDispatcher\n*L\n48#1:135,8\n55#1:143,8\n79#1:151,4\n92#1:156,4\n79#1:155\n92#1:160\n*E\n")
public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
   @NotNull
   public final CoroutineDispatcher dispatcher;
   /**
    * Upper bound on runningWorkers, and so on tasks that run at the same time.
    */
   public final int parallelism;
   @NotNull
   public final TaskQueue<Runnable> queue;
   /**
    * Guards every change to runningWorkers, so claiming or releasing a slot and checking the queue
    * happen as one step.
    */
   @NotNull
   public final Object lock;
   /**
    * Number of claimed worker slots. It is read without the lock for a quick check, but changed
    * only through RUNNING_WORKERS_UPDATER while holding lock.
    */
   @Volatile
   private volatile int runningWorkers;
   @NotNull
   public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER;
   /**
    * Target of invokeOnTimeout, delay and scheduleResumeAfterDelay.
    */
   public final Delay delegate;

   public static final CoroutineDispatcher access$getDispatcher$p(LimitedDispatcher $this) {
      return $this.dispatcher;
   }

   public static final Runnable access$pollTaskFor(LimitedDispatcher $this) {
      return $this.pollTask();
   }

   public LimitedDispatcher(@NotNull CoroutineDispatcher dispatcher, int parallelism) {
      this.dispatcher = dispatcher;
      this.parallelism = parallelism;
      Delay dispatcherDelay = dispatcher instanceof Delay ? (Delay) dispatcher : null;
      // Falls back to the default delay when the wrapped dispatcher cannot schedule delays itself.
      this.delegate = dispatcherDelay == null ? DefaultDelayKt.getDefaultDelay() : dispatcherDelay;
      this.queue = new TaskQueue<>(false);
      this.lock = new Object();
   }

   /**
    * Same queue-and-claim steps as dispatch, but the Worker goes to callback instead of to the
    * underlying dispatcher.
    */
   public final void dispatchWithCallback(Runnable block, Function1<? super LimitedDispatcher.Worker, Unit> callback) {
      this.queue.addLast(block);
      // Quick check without the lock; tryAcquireWorker repeats the check under the lock before
      // claiming.
      if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
         return;
      }

      if (!this.tryAcquireWorker()) {
         return;
      }

      Runnable task = this.pollTask();
      // Another worker may already have taken the block; pollTask has then released the slot that
      // was just claimed.
      if (task == null) {
         return;
      }

      callback.invoke(new LimitedDispatcher.Worker(task));
   }

   @Override
   @NotNull
   public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
      return this.delegate.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "Deprecated without replacement as an internal method never intended for public use"
   )
   @Nullable
   public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
      return this.delegate.delay(timeMillis, continuation);
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      this.queue.addLast(block);
      // The block is queued first, so a running worker can pick it up even when no new slot is
      // free.
      if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism && this.tryAcquireWorker()) {
         Runnable task = this.pollTask();
         if (task != null) {
            LimitedDispatcher.Worker worker = new LimitedDispatcher.Worker(task);
            this.dispatcher.dispatch(this, worker);
         }
      }
   }

   @Override
   @InternalCoroutinesApi
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
      this.queue.addLast(block);
      if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism && this.tryAcquireWorker()) {
         Runnable task = this.pollTask();
         if (task != null) {
            LimitedDispatcher.Worker worker = new LimitedDispatcher.Worker(task);
            // Same steps as dispatch, but the worker goes through dispatchYield of the underlying
            // dispatcher.
            this.dispatcher.dispatchYield(this, worker);
         }
      }
   }

   @Override
   @ExperimentalCoroutinesApi
   @NotNull
   public CoroutineDispatcher limitedParallelism(int parallelism) {
      ParallelismKt.checkParallelism(parallelism);
      // A limit at or above the current one cannot raise it, so this dispatcher is returned; a
      // smaller limit is wrapped on top of this one.
      return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
   }

   /**
    * Returns the next task, or null after giving up the caller's slot when the queue is empty.
    */
   public final Runnable pollTask() {
      while (true) {
         Runnable task = this.queue.removeFirstOrNull();
         if (task != null) {
            return task;
         }

         synchronized (this.lock) {
            // The slot is released before the queue is checked again under the lock. A block
            // queued by a dispatcher that saw all slots taken is then either found here or can
            // claim the freed slot, so it is not left stranded.
            RUNNING_WORKERS_UPDATER.decrementAndGet(this);
            if (this.queue.getSize() == 0) {
               return null;
            }

            // The queue filled again, so the slot is taken back and the loop retries the poll.
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
         }
      }
   }

   /**
    * Claims one slot if the limit allows it; every successful call must later be paired with the
    * release in pollTask.
    */
   public final boolean tryAcquireWorker() {
      synchronized (this.lock) {
         if (RUNNING_WORKERS_UPDATER.get(this) < this.parallelism) {
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            return true;
         }
      }

      return false;
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super Unit> continuation) {
      this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
   }

   static {
      RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
   }

   public final class Worker implements Runnable {
      @NotNull
      public Runnable currentTask;

      public Worker(@NotNull Runnable currentTask) {
         this.currentTask = currentTask;
      }

      @Override
      public void run() {
         // Local to each run call, so the count of tasks in a row starts at zero again after a
         // re-dispatch.
         int retries = 0;
         // After 16 tasks in a row the worker is handed back to the dispatcher if it asks for a dispatch.
         do {
            try {
               this.currentTask.run();
            } catch (Throwable e) {
               // A failing task is reported to the coroutine exception handler and does not stop
               // the worker.
               CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }

            Runnable nextTask = LimitedDispatcher.access$pollTaskFor(LimitedDispatcher.this);
            if (nextTask == null) {
               return;
            }

            // The worker keeps its slot while it moves on to the next task.
            this.currentTask = nextTask;
            ++retries;
         } while (retries < 16 || !LimitedDispatcher.access$getDispatcher$p(LimitedDispatcher.this).isDispatchNeeded(LimitedDispatcher.this));

         // The slot stays claimed, and currentTask already holds the polled task, so it runs first
         // when the dispatcher runs this worker again.
         LimitedDispatcher.access$getDispatcher$p(LimitedDispatcher.this).dispatch(LimitedDispatcher.this, this);
      }
   }
}
