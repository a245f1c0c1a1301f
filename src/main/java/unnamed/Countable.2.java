/*
 * Declares one method that reports a length as an int.
 */
package unnamed;

public interface Countable {

    public int length();
}
