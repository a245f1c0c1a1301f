package unnamed;

/** Helper: does nothing. */
public final class NoOpHelper2 {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void noOp() {}
}
