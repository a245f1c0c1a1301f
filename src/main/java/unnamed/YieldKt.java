package unnamed;

public final class YieldKt {
    /**
     * Returns the suspended marker when the coroutine was rescheduled, otherwise Unit.
     */
    @Nullable
    public static final Object yieldNow(@NonNull3 Continuation<? super Unit2> $completion) {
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

        // Without a dispatched continuation there is nothing to yield to, so it returns at once.
        if (dispatched == null) {
            result = Unit2.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchResume(context, Unit2.INSTANCE);
            result = CoroutineIntrinsics.suspended();
        } else {
            // The outcome is read from afterYield.yielded. False means suspend; true suspends only
            // if shouldYield says so.
            YieldState afterYield = new YieldState();
            CoroutineContext yieldContext = context.plus(afterYield);
            Unit2 unit = Unit2.INSTANCE;
            dispatched.dispatchResume(yieldContext, unit);
            if (!afterYield.yielded) {
                result = CoroutineIntrinsics.suspended();
            } else {
                result = DispatchedContinuations.shouldYield(dispatched) ? CoroutineIntrinsics.suspended() : unit;
            }
        }

        // The debug probe runs only on the suspended path.
        if (result == CoroutineIntrinsics.suspended()) {
            CoroutineDebugKt.probeCoroutineResumed($completion);
        }

        return result == CoroutineIntrinsics.suspended() ? result : Unit2.INSTANCE;
    }
}
