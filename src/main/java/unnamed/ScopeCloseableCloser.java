/*
 * Kotlin function object taking one argument that calls close on the value when it implements
 * AutoCloseable and leaves null or any other value untouched. invoke forwards to closeQuietly and
 * then returns Unit. The object has no fields beyond its shared INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class ScopeCloseableCloser extends Lambda implements Function1 {
    public static final ScopeCloseableCloser INSTANCE;
    static {
        INSTANCE = new ScopeCloseableCloser();
    }

    public ScopeCloseableCloser() {
        // Arity 1, the single argument that invoke receives.
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.closeQuietly(value);
        return Unit.INSTANCE;
    }

    // Closes the value if it is AutoCloseable; checked exceptions are rethrown unchecked.
    public final void closeQuietly(@Nullable Object input) {
        try {
            AutoCloseable closeable;
            if (input instanceof AutoCloseable) {
                closeable = (AutoCloseable) input;
            } else {
                closeable = null;
            }
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable error) {
            // An exception from close, checked or not, is rethrown as the same object. sneakyThrow
            // never returns, and the outer throw only marks this branch as ending.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
