/*
 * A shared placeholder Continuation for a finished coroutine. Asking for its context or resuming
 * it throws IllegalStateException, while toString returns the same message.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Continuation that stands for an already completed one: using it throws.
 */
public final class EmptyContinuation implements kotlin.coroutines.Continuation<Object> {

    /**
     * The object holds no state, so the single instance can be shared by all callers.
     */
    @NotNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @NotNull
    public String toString() {
        return "This continuation is already complete";
    }
}
