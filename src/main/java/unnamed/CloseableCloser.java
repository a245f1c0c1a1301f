/*
 * A single shared Kotlin function object that closes its argument when it is an `AutoCloseable`,
 * ignores any other value, and returns `Unit`. `DIExtKt.closeableScoped` registers `INSTANCE` as
 * the on-close callback of scoped Koin definitions, so Koin hands each such instance here when it
 * closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n")
public final class CloseableCloser extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final CloseableCloser INSTANCE;

    static {
        INSTANCE = new CloseableCloser();
    }

    public CloseableCloser() {
        // Arity one matches `Function1`, which `invoke` implements.
        super(1);
    }

    public final void closeQuietly(@Nullable Object object) {
        try {
            // Null and non-closeable arguments become null here, so they are skipped without
            // error.
            AutoCloseable closeable = object instanceof AutoCloseable ? (AutoCloseable) object : null;
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable throwable) {
            // Whatever close() throws is passed on unchanged, checked or not
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Unit invoke(Object object) {
        this.closeQuietly(object);
        return Unit.INSTANCE;
    }

    /**
     * At the call site `T` is inferred as `RuntimeException`, so a checked exception from
     * `close()` can be thrown without being declared. The return type only lets callers write
     * `throw`; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
