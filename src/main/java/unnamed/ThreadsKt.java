/*
 * Java helpers for Kotlin thread utilities: getOrSet lazily fills a ThreadLocal, thread builds a
 * configured thread that runs a function and may start it, and thread$default fills defaulted
 * arguments before delegating to thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n"})
public final class ThreadsKt {
    @InlineOnly
    public static final <T> T getOrSet(ThreadLocal<T> $this$getOrSet, Function0<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrSet, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        T value = $this$getOrSet.get();
        // Null counts as absent: the default is invoked and stored, so a default that returns null
        // is invoked again on the next call.
        if (value == null) {
            T it = defaultValue.invoke();
            $this$getOrSet.set(it);
            value = it;
        }
        return value;
    }

    @NotNull
    public static final Thread thread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NotNull final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final Thread thread = new Thread() {
            @Override
            public void run() {
                block.invoke();
            }
        };
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Each setting is applied only when given, so a priority of 0 or below, a null name or a
        // null loader keeps the Thread default; all are set before start.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // With start false the thread is returned unstarted, for the caller to start.
        if (start) {
            thread.start();
        }
        return thread;
    }

    // Fills in default arguments for the parameters whose bits are set in the mask
    public static Thread thread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Function0 block, int mask, Object marker) {
        boolean startValue;
        boolean daemonValue;
        // Bits 1, 2, 4, 8 and 16 each default one parameter in order. Example: mask 30 keeps the
        // caller's start and gives a non-daemon thread with no loader, no name and priority -1,
        // which thread then leaves unset.
        if ((mask & 1) != 0) {
            startValue = true;
        } else {
            startValue = start;
        }
        if ((mask & 2) != 0) {
            daemonValue = false;
        } else {
            daemonValue = isDaemon;
        }
        if ((mask & 4) != 0) {
            contextClassLoader = null;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        return thread(startValue, daemonValue, contextClassLoader, name, priority, block);
    }
}
