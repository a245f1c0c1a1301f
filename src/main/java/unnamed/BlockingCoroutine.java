/*
 * Runs a coroutine that a blocked thread waits on. joinBlocking loops on the calling thread,
 * driving the optional event loop and parking between events, and afterCompletion unparks that
 * thread when another thread finishes the coroutine. joinBlocking then returns the completed value
 * or throws the stored failure cause. An interrupt of the waiting thread cancels the coroutine and
 * surfaces as InterruptedException. Where a thread-local BlockingEventLoop exists, it does the
 * parking and unparking in place of LockSupport.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

@SourceDebugExtension("SMAP\nBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.kt\nkotlinx/coroutines/BlockingCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,102:1\n1#2:103\n*E\n")
public final class BlockingCoroutine<T> extends AbstractCoroutine<T> {

    /**
     * The thread is parked while waiting for the coroutine to complete.
     */
    public final @NotNull Thread blockedThread;

    /**
     * When null, joinBlocking has no events to run and parks with no timeout between its
     * completion checks.
     */
    public final @Nullable EventLoop eventLoop;

    public BlockingCoroutine(@NotNull CoroutineContext parentContext,
            @NotNull Thread blockedThread, @Nullable EventLoop eventLoop) {
        // Per AbstractCoroutine's constructor, the coroutine is attached to the parent job of
        // parentContext and starts active.
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased, so the original object is thrown; the return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Blocks the calling thread, running the event loop if there is one, until this coroutine completes.
    public final T joinBlocking() {
        try {
            // Registers this thread with the thread-local loop for the length of the wait; the
            // outer finally unregisters it on every exit path.
            BlockingEventLoop timeSource = ThreadLocalEventLoop.currentOrNull();
            if (timeSource != null) {
                timeSource.registerTimeLoopThread();
            }
            CompletedExceptionally exceptionally;
            try {
                EventLoop loop = eventLoop;
                exceptionally = null;
                if (loop != null) {
                    // Counts this wait as a user of the loop; the matching decrement in the inner
                    // finally releases it even when processing throws or an interrupt ends the
                    // wait.
                    EventLoop.incrementUseCount$default(loop, false, 1, null);
                }
                completed:
                {
                    try {
                        // Thread.interrupted() clears the flag as it checks it, so leaving the
                        // loop this way means an interrupt arrived.
                        while (!Thread.interrupted()) {
                            EventLoop current = eventLoop;
                            long parkNanos;
                            if (current != null) {
                                // The loop processes its next event, and the returned delay bounds
                                // the park. With no loop, the thread parks until afterCompletion
                                // unparks it.
                                parkNanos = current.processNextEvent();
                            } else {
                                parkNanos = Long.MAX_VALUE;
                            }
                            // Completion is checked after each event and before parking, so an
                            // event that finishes the coroutine never leads to a park.
                            if (isCompleted()) {
                                break completed;
                            }
                            // parked stays null only when there is no thread-local loop, which
                            // sends the park to LockSupport; for example, a delay of 5000000 ns
                            // parks for at most 5 ms.
                            BlockingEventLoop parker = ThreadLocalEventLoop.currentOrNull();
                            Object parked;
                            if (parker != null) {
                                parker.park(this, parkNanos);
                                parked = Unit.INSTANCE;
                            } else {
                                parked = null;
                            }
                            if (parked == null) {
                                LockSupport.parkNanos(this, parkNanos);
                            }
                        }
                        InterruptedException interrupted = new InterruptedException();
                        // The coroutine is cancelled with the same exception that is thrown, so it
                        // stops along with the wait.
                        cancelCoroutine(interrupted);
                        throw interrupted;
                    } finally {
                        EventLoop current = eventLoop;
                        if (current != null) {
                            EventLoop.decrementUseCount$default(current, false, 1, null);
                        }
                    }
                }
            } finally {
                BlockingEventLoop parker = ThreadLocalEventLoop.currentOrNull();
                if (parker != null) {
                    parker.unregisterTimeLoopThread();
                }
            }
            // After the break the coroutine is complete, so the state is final: a
            // CompletedExceptionally state has its cause thrown, and any other state is returned
            // as the value.
            Object state = JobStates.unboxState(getState());
            if (state instanceof CompletedExceptionally) {
                exceptionally = (CompletedExceptionally) state;
            }
            if (exceptionally != null) {
                throw exceptionally.cause;
            }
            return (T) state;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void afterCompletion(@Nullable Object state) {
        // No unpark is needed when completion happens on the blocked thread, since that thread is
        // inside joinBlocking's loop and sees isCompleted.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            Thread th = this.blockedThread;
            BlockingEventLoop currentOrNull = ThreadLocalEventLoop.currentOrNull();
            Object obj = null;
            if (currentOrNull != null) {
                currentOrNull.unpark(th);
                obj = Unit.INSTANCE;
            }
            if (obj == null) {
                LockSupport.unpark(th);
            }
        }
    }
}
