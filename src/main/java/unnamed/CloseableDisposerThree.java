/*
 * A one-argument function that closes its argument if it is an AutoCloseable and ignores anything
 * else, always returning Unit. MainNavigationModule hands the shared INSTANCE to onClose for the
 * scoped CheckPinCodeCase definition, so this runs on that cached case when its scope is released.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class CloseableDisposerThree extends Lambda implements Function1 {
    // Stateless, so a single shared instance is enough.
    public static final CloseableDisposerThree INSTANCE = new CloseableDisposerThree();

    public CloseableDisposerThree() {
        // Arity 1, matching Function1.
        super(1);
    }

    public final void closeIfCloseable(@Nullable Object it) {
        try {
            AutoCloseable autoClosable = null;
            // A null argument or a non-AutoCloseable argument skips this branch, and the later
            // null check then makes the call a no-op.
            if (it instanceof AutoCloseable) {
                autoClosable = (AutoCloseable) it;
            }
            if (autoClosable != null) {
                autoClosable.close();
            }
        } catch (Throwable th) {
            // Exceptions from close propagate as the same object, so callers see the original
            // type.
            throw rethrow(th);
        }
    }

    @Override
    public Object invoke(Object it) {
        closeIfCloseable(it);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
