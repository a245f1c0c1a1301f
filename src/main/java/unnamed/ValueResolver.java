/*
 * Produces a V from a T value and the Kotlin property being asked for.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;

public interface ValueResolver<T, V>{
   
   V resolve( T value, @NotNull KProperty<?> property);
}
