package unnamed;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * A value that can be read and set.
 *
 */
public interface MutableValue<V> extends KProperty0<V>, KMutableProperty<V> {

    void set(V value);

    /**
     * The editor is also a Function1 over V, so it can be used as a one-argument callback.
     */
    @NotNull
    ValueEditor<V> edit();

    /**
     * Editor for the value, callable with the new value.
     *
     */
    interface ValueEditor<V> extends KMutableProperty.Setter<V>, Function1<V, Unit> { }

}
