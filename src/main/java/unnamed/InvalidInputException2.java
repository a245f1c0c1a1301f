/*
 * Checked exception that carries only a message, with no cause or extra state.
 */
package unnamed;

public final class InvalidInputException2 extends Exception {
    public InvalidInputException2(String msg) {
        super(msg);
    }
}
