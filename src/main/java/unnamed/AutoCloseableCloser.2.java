/*
 * Kotlin one-argument function object that closes the value it is given when that value is
 * AutoCloseable and does nothing for any other value, including null. invoke hands the value to
 * closeQuietly and returns Unit. The object keeps no state, so the single INSTANCE can serve every
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class AutoCloseableCloser extends Lambda implements Function1 {
    public static final AutoCloseableCloser INSTANCE;
    static {
        INSTANCE = new AutoCloseableCloser();
    }

    public AutoCloseableCloser() {
        // Arity 1 matches the one argument that invoke takes.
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
            // Whatever close throws, checked or unchecked, reaches the caller as the same object.
            // sneakyThrow never returns normally, and the outer throw only tells the compiler that
            // this path ends here.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
