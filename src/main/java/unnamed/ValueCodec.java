/*
 * Joins ValueSource, ValueTarget and Action in one type with no members of its own.
 */
package unnamed;

public interface ValueCodec<T> extends ValueSource<T>, ValueTarget, Action {}
