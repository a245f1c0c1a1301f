/*
 * Provides a one-argument function that closes its argument when it is an AutoCloseable and does
 * nothing otherwise. invoke delegates to closeQuietly and returns Unit. Any throwable raised by
 * close propagates unchanged through rethrow, checked exceptions included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class CloseableScopedCloser extends Lambda implements Function1 {
    // Stateless, so one shared instance is enough.
    public static final CloseableScopedCloser INSTANCE = new CloseableScopedCloser();

    public CloseableScopedCloser() {
        super(1);
    }

    // A null argument, or one that is not AutoCloseable, fails the instanceof test, so close is
    // not called.
    public final void closeQuietly(@Nullable Object autoClose) {
        try {
            AutoCloseable closeable;
            if (autoClose instanceof AutoCloseable) {
                closeable = (AutoCloseable) autoClose;
            } else {
                closeable = null;
            }
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable thrown) {
            // rethrow itself throws. Its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees the branch end.
            throw rethrow(thrown);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object that) {
        closeQuietly(that);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as is.
        // At the call site T is inferred as RuntimeException, which is why no throws clause is
        // needed there.
        throw (T) thrown;
    }
}
