/*
 * Suspends the caller briefly so that other work on its dispatcher can run. After JobKt.stopScope
 * on the context, the continuation is intercepted, and one that is not dispatched returns Unit at
 * once. When the dispatcher needs dispatch, resumption is posted and the call suspends. Otherwise
 * a YieldState marker joins the context for dispatchResume, and yielded together with shouldYield
 * decide between suspending and returning Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class YieldKt {
    @Nullable
    public static final Object yieldNow(@NonNull Continuation<? super kotlin.Unit> $completion) {
        CoroutineContext context = $completion.getContext();
        JobKt.stopScope(context);
        Continuation intercepted = ContinuationIntercepts.intercept($completion);
        Object result;
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }

        if (dispatched == null) {
            result = kotlin.Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchResume(context, kotlin.Unit.INSTANCE);
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            YieldState afterYield = new YieldState();
            CoroutineContext yieldContext = context.plus(afterYield);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            dispatched.dispatchResume(yieldContext, unit);
            if (!afterYield.yielded) {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                result = DispatchedContinuations.shouldYield(dispatched) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : unit;
            }
        }

        // The debug probe is told of every suspension before the method returns.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }

        // Any outcome other than suspension is returned as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
