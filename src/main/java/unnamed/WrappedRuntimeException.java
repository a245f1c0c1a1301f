package unnamed;

/**
 * A {@link RuntimeException} that is produced by wrapping another {@link Throwable} that caused
 * this exception to be thrown.
 */
public class WrappedRuntimeException extends RuntimeException {

    /**
     * The message and cause go straight to RuntimeException, so getCause() returns cause.
     */
    public WrappedRuntimeException(String command, Throwable cause) {
        super(command, cause);
    }
}
