/*
 * Marker subtype of ValueBase that adds no members of its own.
 */
package unnamed;

public interface ValueSource extends ValueBase {
}
