package unnamed;

/**
 * Unchecked, so it passes through callers that have no throws clause.
 */
public final class ProcessingException extends RuntimeException {
    public ProcessingException() {
    }

    public ProcessingException(@o98 String name) {
        super(name);
    }

    public ProcessingException(@o98 String name, @o98 Throwable cause) {
        super(name, cause);
    }

    public ProcessingException(@o98 Throwable cause) {
        super(cause);
    }
}
