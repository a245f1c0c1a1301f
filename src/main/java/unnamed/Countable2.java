/*
 * Contract for types that report a count through a single int getter.
 */
package unnamed;

public interface Countable2 {
    int getCount2();
}
