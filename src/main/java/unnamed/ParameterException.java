package unnamed;

/**
 * Checked exception carrying only a message; the message must be non-null.
 */
public final class ParameterException extends Exception {
    public ParameterException(@NonNull3 String s) {
        super(s);
        Intrinsics.p(s, "s");
    }
}
