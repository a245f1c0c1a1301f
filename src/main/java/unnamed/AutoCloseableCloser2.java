/*
 * Closes whatever value it is handed when that value implements AutoCloseable, and otherwise does
 * nothing. It returns Unit so it can serve as a Kotlin one-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDIExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DIExt.kt\ncom/example/ledger/v2/domain/discope/DIExtKt$closeableScoped$1\n*L\n1#1,47:1\n*E\n"})
public final class AutoCloseableCloser2 extends Lambda implements Function1 {
    public static final AutoCloseableCloser2 INSTANCE = new AutoCloseableCloser2();

    public AutoCloseableCloser2() {
        super(1);
    }

    // A null or non-closeable argument fails the instanceof test and returns without effect.
    // Despite the name, an exception from close() propagates to the caller unchanged, even a
    // checked one.
    public final void closeQuietly(@Nullable Object it) {
        try {
            if (it instanceof AutoCloseable) {
                ((AutoCloseable) it).close();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that control
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object it) {
        this.closeQuietly(it);
        return Unit.INSTANCE;
    }

    // Rethrows the exception unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check. That is what lets a checked
        // exception leave a method that does not declare it.
        throw (T) thrown;
    }
}
