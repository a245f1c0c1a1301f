/*
 * Contract for turning a receiver and a Kotlin property into a value.
 */
package unnamed;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface Converter<T, D> {
    D convert(T thisRef, @NotNull KProperty<?> property);
}
