/*
 * Checked exception carrying an integer error code alongside its wrapped cause.
 */
package unnamed;

public class ErrorCodeException extends Exception{
    public final int code;

    public ErrorCodeException(int errorCode, Throwable throwable) {
        super(throwable);
        this.code = errorCode;
    }

    public int getCode() {
        return code;
    }
}
