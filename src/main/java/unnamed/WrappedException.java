/*
 * Runtime exception keeping its cause in its own field, returned by getCause; the cause-only
 * constructor reads the message from the cause, so that cause must be non-null.
 */
package unnamed;

public class WrappedException extends RuntimeException {

    public static final long VERSION_ID = 1L;
    public Throwable cause = null;
    

    public WrappedException(Throwable cause) {
        this(cause.getMessage());
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public WrappedException(String msg) {
        super(msg);
    }
    
    public WrappedException(String msg, Throwable cause) {
        this(msg);
        this.cause = cause;
    }

}
