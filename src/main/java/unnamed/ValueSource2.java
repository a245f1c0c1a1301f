/*
 * Exposes two int values: a code and a value.
 */
package unnamed;

public interface ValueSource2 {
    int getCode();

    int getValue();
}
