/*
 * Supplies a java.lang.reflect.Type through a single method, so a lambda can implement it.
 */
package unnamed;

import java.lang.reflect.Type;

@FunctionalInterface
public interface TypeProvider<T> {
    Type getType();
}
