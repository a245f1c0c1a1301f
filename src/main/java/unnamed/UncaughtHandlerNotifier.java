/*
 * Passes an uncaught coroutine exception to each handler from z72.b(), then to rs3.a with a yw2
 * built from the context, and finally to z72.c.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class UncaughtHandlerNotifier {
    public static final void notifyHandlers(
            @NotNull CoroutineContext context,
            @NotNull Throwable exception) {
        for (y72 handler : z72.b()) {
            try {
                // Lets the compiler accept the catch of bs3 below.
                if (false) {
                    throw (bs3) null;
                }
                handler.M(context, exception);
            } catch (bs3 e) {
                return;
            } catch (Throwable handlerException) {
                z72.c(b82.c(exception, handlerException));
            }
        }

        // Errors thrown here are ignored.
        try {
            rs3.a(exception, new yw2(context));
        } catch (Throwable ignored) {
        }
        z72.c(exception);
    }
}
