/*
 * Declares a callable property that exposes a getter, which is itself a function and can return
 * its owning property, along with const and operator flags; the nested utility's initialize and
 * dispose methods have empty bodies.
 */
package unnamed;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public interface Property2<V> extends KCallable<V> {

    @NonNull
    PropertyGetter<V> getGetter();

    boolean isConst();

    boolean isOperator();

    interface PropertyOwner<V> {

        @NonNull
        Property2<V> getProperty();
    }

    interface PropertyGetter<V> extends PropertyOwner<V>, KFunction<V> {
    }

    final class PropertyUtilsKt {
        @SinceKotlin(version = "1.1")
        public static void initialize() {
        }

        @SinceKotlin(version = "1.1")
        public static void dispose() {
        }
    }
}
