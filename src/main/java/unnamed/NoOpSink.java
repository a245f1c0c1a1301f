package unnamed;

/** Does nothing. */
public final class NoOpSink {
    /**
     * The body is empty, so the sink is ignored and the call has no effect.
     */
    public static void accept(ResultSink sink) {}
}
