/*
 * Close callback for scoped instances: closes the given object when it implements AutoCloseable
 * and does nothing otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n")
public final class AutoCloseableCloser extends Lambda implements Function1 {
    public static final AutoCloseableCloser INSTANCE = new AutoCloseableCloser();

    public AutoCloseableCloser() {
        super(1);
    }

    /**
     * A null or non-closeable argument fails the instanceof test and is skipped; any exception
     * from close, checked or not, leaves unchanged.
     */
    public final void close(@Nullable Object obj) {
        try {
            AutoCloseable autoCloseable;
            if (obj instanceof AutoCloseable) {
                autoCloseable = (AutoCloseable) obj;
            } else {
                autoCloseable = null;
            }
            if (autoCloseable != null) {
                autoCloseable.close();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw in front only tells the compiler the
            // catch block ends here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object obj) {
        close(obj);
        return Unit.INSTANCE;
    }

    // Rethrows any exception from close() unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
