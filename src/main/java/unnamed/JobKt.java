/*
 * Static Java-facing entry points for job and coroutine-context operations. Each method forwards
 * its arguments unchanged to one helper in hi6 or gi6 and returns that helper's result as is. The
 * receiver is always the first parameter, named with a $this$ prefix in the style of Kotlin
 * extension functions. Several methods carry sv2 at level vv2.HIDDEN with a binary-compatibility
 * message. The trailing group takes an extra int mask and a marker object to support default
 * arguments. The class keeps no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class JobKt {

    /**
     * Besides the hidden-level sv2 marker, ck6 gives this overload the name Job; the createJob
     * overload further down takes a mask and marker and forwards to hi6.d instead of hi6.b.
     */
    @ck6(
            name = "Job"
    )
    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final sh6 createJob(sh6 parent) {
        return hi6.b(parent);
    }

    public static final void stopScope(@NotNull CoroutineContext $this$stopScope) {
        hi6.x($this$stopScope);
    }

    @NotNull
    public static final sh6 jobOf(@NotNull CoroutineContext $this$jobOf) {
        return hi6.z($this$jobOf);
    }

    public static final boolean isJobActive(@NotNull CoroutineContext $this$isJobActive) {
        return hi6.A($this$isJobActive);
    }

    /**
     * A null receiver is accepted and passed on; what happens for null is decided by hi6.a.
     */
    @NotNull
    public static final eu1 attachHandle(@Nullable sh6 $this$attachHandle) {
        return hi6.a($this$attachHandle);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final void completeJob(sh6 $this$completeJob) {
        hi6.p($this$completeJob);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final void failJob(sh6 $this$failJob, Throwable cause) {
        hi6.q($this$failJob, cause);
    }

    /**
     * A null cause goes straight through to hi6.r, as it does for the other cancel methods that
     * take a nullable cause.
     */
    public static final void cancelJobWith(@NotNull sh6 $this$cancelJobWith, @Nullable CancellationException cause) {
        hi6.r($this$cancelJobWith, cause);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final void cancelAll(CoroutineContext $this$cancelAll) {
        hi6.m($this$cancelAll);
    }

    public static final void cancelChildren(@NotNull sh6 $this$cancelChildren) {
        hi6.y($this$cancelChildren);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final void completeScope(CoroutineContext $this$completeScope) {
        hi6.e($this$completeScope);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final void failScope(CoroutineContext $this$failScope, Throwable cause) {
        hi6.n($this$failScope, cause);
    }

    public static final void cancelScope(@NotNull CoroutineContext $this$cancelScope, @Nullable CancellationException cause) {
        hi6.f($this$cancelScope, cause);
    }

    public static final void cancelScopeWith(@NotNull CoroutineContext $this$cancelScopeWith, @Nullable CancellationException cause) {
        hi6.o($this$cancelScopeWith, cause);
    }

    /**
     * The reason must be non-null while the cause may be null; both reach hi6.g unchanged.
     */
    public static final void cancelWithReason(@NotNull sh6 $this$cancelWithReason, @NotNull String reason, @Nullable Throwable cause) {
        hi6.g($this$cancelWithReason, reason, cause);
    }

    /**
     * The trailing Continuation parameter and the Object return follow the calling convention of
     * compiled Kotlin suspend functions, under which the returned value can be a suspension marker
     * rather than a finished result, so Java callers cannot treat it as the outcome.
     */
    @Nullable
    public static final Object joinJob(@NotNull sh6 $this$join, @NotNull Continuation<? super Unit> $completion) {
        return hi6.l($this$join, $completion);
    }

    @sv2(
            level = vv2.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public static final boolean cancelAndCheck(CoroutineContext $this$cancelAndCheck, Throwable cause) {
        return hi6.h($this$cancelAndCheck, cause);
    }

    /**
     * Returns whatever r13 hi6.w gives back, which need not be the registration passed in.
     */
    @NotNull
    public static final r13 attachRegistration(@NotNull sh6 $this$attachRegistration, @NotNull r13 registration) {
        return hi6.w($this$attachRegistration, registration);
    }

    /**
     * bindFuture and fromFuture forward to gi6 rather than hi6, passing the java.util.concurrent
     * Future unchanged; fromFuture additionally carries s66.
     */
    public static final void bindFuture(@NotNull e91<?> $this$bindFuture, @NotNull Future<?> jFuture) {
        gi6.a($this$bindFuture, jFuture);
    }

    @s66
    @NotNull
    public static final r13 fromFuture(@NotNull sh6 $this$fromFuture, @NotNull Future<?> jFuture) {
        return gi6.b($this$fromFuture, jFuture);
    }

    // Default-argument bridges: the mask tells which arguments fall back to their defaults.
    public static eu1 attachHandle(sh6 job, int mask, Object marker) {
        // Each bridge passes mask and marker through untouched; the hi6 counterpart decides which
        // bit selects which default.
        return hi6.c(job, mask, marker);
    }

    public static sh6 createJob(sh6 job, int mask, Object marker) {
        return hi6.d(job, mask, marker);
    }

    public static void failScope(CoroutineContext context, Throwable cause, int mask, Object marker) {
        hi6.s(context, cause, mask, marker);
    }

    public static void cancelScopeWith(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        hi6.t(context, cause, mask, marker);
    }

    public static void failJob(sh6 job, Throwable cause, int mask, Object marker) {
        hi6.u(job, cause, mask, marker);
    }

    public static void cancelJobWith(sh6 job, CancellationException cause, int mask, Object marker) {
        hi6.v(job, cause, mask, marker);
    }

    public static void cancelWithReason(sh6 job, String reason, Throwable cause, int mask, Object marker) {
        hi6.j(job, reason, cause, mask, marker);
    }

    public static boolean cancelAndCheck(CoroutineContext context, Throwable cause, int mask, Object marker) {
        return hi6.k(context, cause, mask, marker);
    }

    public static void cancelScope(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        hi6.i(context, cause, mask, marker);
    }
}
