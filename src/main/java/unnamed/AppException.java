/*
 * Unchecked application exception. Its four constructors pass the message and the cause straight
 * to RuntimeException, so callers need not declare it.
 */
package unnamed;

public class AppException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public AppException() {
        super();
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
