package unnamed;

import androidx.annotation.NonNull;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;

/**
 * Factory methods for values that are computed by an initializer on first access.
 */
public class LazyKt {
    /**
     * Creates a lazy value whose initialization is synchronized.
     */
    @NonNull
    public static final <T> Lazy<T> lazy(@NonNull ResultSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Same as lazyWithMode with SYNCHRONIZED. No explicit lock is given.
        return new SynchronizedLazy(initializer, (Object) null, 2, null);
    }

    /**
     * Creates a lazy value using the thread-safety mode given by {@code mode}.
     */
    @NonNull
    public static final <T> Lazy<T> lazyWithMode(@NonNull ThreadSafetyMode mode,
            @NonNull ResultSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Lazy lazy;
        // PUBLICATION and NONE use other implementations. The default branch only runs for a mode
        // not listed here.
        switch (mode) {
            case SYNCHRONIZED:
                lazy = new SynchronizedLazy(initializer, (Object) null, 2, null);
                break;
            case PUBLICATION:
                lazy = new SafePublicationLazy(initializer);
                break;
            case NONE:
                lazy = new UnsafeLazy(initializer);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    /**
     * Creates a lazy value whose initialization is synchronized on the given lock.
     */
    @NonNull
    public static final <T> Lazy<T> lazyWithLock(@Nullable Object lock,
            @NonNull ResultSupplier<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // lock may be null. Only initializer is checked.
        return new SynchronizedLazy(initializer, lock);
    }
}
