/*
 * Coroutine wrapper around a ContinuationHandle that hands results back to it, either through its
 * intercepted form or directly, and exposes it as the caller frame for debug stack walks.
 */
package unnamed;

import kotlin.Result;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ResumableContinuation<T> extends CoroutineBase<T> implements DebugStackFrame {

    @NonNull
    @ExposedField
    public final ContinuationHandle<T> continuation;

    @Override
    public final boolean isCancellable() {
        return true;
    }

    public ResumableContinuation(@NonNull ExecutionContext coroutineContext, @NonNull ContinuationHandle<? super T> continuation) {
        super(coroutineContext, true, true);
        // Unchecked cast from ? super T to T, so the handle can be stored under the field's type.
        this.continuation = (ContinuationHandle<T>) continuation;
    }

    @Override
    public void dispatchResume(@Nullable Object obj) {
        // Goes through ContinuationHelper.intercepted and CancellableDispatch.resumeCancellable,
        // unlike resumeWithResult, which calls resumeWith on the wrapped handle directly.
        CancellableDispatch.resumeCancellable(ContinuationHelper.intercepted(this.continuation), Result.toResult(obj, this.continuation), null, 2, null);
    }

    @Override
    public void resumeWithResult(@Nullable Object obj) {
        ContinuationHandle<T> cont = this.continuation;
        cont.resumeWith(Result.toResult(obj, cont));
    }

    @Override
    @Nullable
    public final DebugStackFrame getCallerFrame() {
        ContinuationHandle<T> cont = this.continuation;
        // Returns the wrapped handle only if it is a frame itself; otherwise the chain ends here
        // with null.
        if (cont instanceof DebugStackFrame) {
            return (DebugStackFrame) cont;
        }
        return null;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
