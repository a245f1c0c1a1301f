/*
 * Closes any AutoCloseable it is handed and ignores every other value. It is shaped as a
 * one-argument Kotlin function, so it can go wherever an (Any?) -> Unit callback is expected;
 * invoke delegates to dispose and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Disposer for {@link AutoCloseable}.
 */
public final class AutoCloseableDisposer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final AutoCloseableDisposer autoCloseableDisposer = new AutoCloseableDisposer();

    public AutoCloseableDisposer() {
        super(1);
    }

    public final void dispose(@Nullable Object obj) {
        try {
            AutoCloseable autoCloseable;
            // A null argument fails instanceof, so null and non-closeable objects both fall
            // through to a no-op.
            if (obj instanceof AutoCloseable) {
                autoCloseable = (AutoCloseable) obj;
            } else {
                autoCloseable = null;
            }
            if (autoCloseable != null) {
                autoCloseable.close();
            }
        } catch (Throwable th) {
            // rethrow never returns, so an exception from close leaves dispose unwrapped, checked
            // ones included.
            throw rethrow(th);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        dispose(obj);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchecked, as Kotlin does not declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
