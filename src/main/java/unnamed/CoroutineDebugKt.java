package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * The probes do nothing, and intercepted returns its argument cast to Continuation<T>, so these calls add
 * no behaviour.
 */
public final class CoroutineDebugKt {
    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineCreated(@NotNull Continuation<?> frame) {
    }

    @SinceKotlin(version = "1.3")
    public static final void probeCoroutineResumed(@NotNull Continuation<?> frame) {
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final <T> Continuation<T> intercepted(@NotNull Continuation<? super T> completion) {
        return (Continuation<T>) completion;
    }
}
