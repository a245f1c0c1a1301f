/*
 * Generic supplier whose get returns one value of type T.
 */
package unnamed;

public interface ValueProvider<T> {
   T get();
}
