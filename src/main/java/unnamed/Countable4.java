/*
 * Single-method contract returning a count as an int.
 */
package unnamed;

public interface Countable4 {
    int count();
}
