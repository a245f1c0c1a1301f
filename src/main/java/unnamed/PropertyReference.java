/*
 * Declares a property read through a receiver of type T. It extends Property2 and Function1 from T
 * to V, and adds a typed Getter, a direct get and getDelegate.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

public interface PropertyReference<T, V> extends Property2<V>, Function1<T, V> {
    @NonNull
    Getter<T, V> getGetter();
    V get(T t);
    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegate(T t);
    public interface Getter<T, V> extends Property2.PropertyGetter<V>, Function1<T, V> {
    }
}
