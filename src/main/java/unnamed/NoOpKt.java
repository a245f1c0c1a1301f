package unnamed;

public final class NoOpKt {
    /**
     * Does nothing with the sink.
     */
    public static void ignore(ResultSink resultSink) {
    }
}
