/*
 * Unchecked exception that carries a message and, optionally, an underlying cause.
 */
package unnamed;

public class ChartException extends RuntimeException {
    public ChartException(String error) {
        super(error);
    }

    public ChartException(String error, Throwable previous) {
        super(error, previous);
    }
}
