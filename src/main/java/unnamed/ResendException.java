package unnamed;

/**
 * Checked exception with a message and, optionally, a wrapped cause.
 */
public class ResendException extends Exception {
    public ResendException(String message) {
        super(message);
    }
    public ResendException(String message, Exception ex) {
        super(message, ex);
    }
}
