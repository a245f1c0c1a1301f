package unnamed;

/**
 * The probes do nothing, and intercepted returns its argument cast to i52<T>, so these calls add
 * no behaviour.
 */
public final class CoroutineDebugKt {
    @b1b(version = "1.3")
    public static final void probeCoroutineCreated(@w68 i52<?> frame) {
    }

    @b1b(version = "1.3")
    public static final void probeCoroutineResumed(@w68 i52<?> frame) {
    }

    @b1b(version = "1.3")
    @w68
    public static final <T> i52<T> intercepted(@w68 i52<? super T> completion) {
        return (i52<T>) completion;
    }
}
