package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public abstract class AttributeHolder {

    /**
     * Returns `true` if the [key] is present, `false` otherwise.
     *
     * @param key `key` whose presence in this map is to be tested
     */
    public abstract <T> boolean containsKey(@NotNull Key<T> key);

    /**
     * Returns the value associated with the given [key].
     */
    @Nullable
    public abstract <T> T get(@NotNull Key<T> key);

    /**
     * Data associated with this holder and stored as a map.
     */
    @NotNull
    public abstract Map<Key<?>, Object> getData();

    //--------------------------

    /**
     * Returns a mutable copy of the data of this holder.
     *
     * @return a mutable copy
     */
    @NotNull
    public final wz7 toMutable() {
        // The read-only flag is false here. toReadOnly differs only in passing true.
        return new wz7(ia7.J0(getData()), false);
    }

    /**
     * Returns a copy of the data of this holder created with the read-only flag set.
     *
     * @return a read-only copy
     */
    @NotNull
    public final AttributeHolder toReadOnly() {
        // The return type is AttributeHolder, so callers see only the read accessors.
        return new wz7(ia7.J0(getData()), true);
    }

    //--------------------------

    /**
     * The binding of a certain key and its value.
     */
    public static final class Binding<T> {
        @NotNull
        public final Key<T> key;
        public final T value;

        /**
         * 构造方法.
         *
         * @param key   attribute key.
         * @param value attribute value for the key.
         */
        public Binding(@NotNull Key<T> key, T value) {
            // Only the key goes through Intrinsics.p. The value is stored as given, including null.
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.value = value;
        }

        //--------------------------

        /**
         * Gets attribute key.
         *
         * @return 属性 Key.
         */
        @NotNull
        public final Key<T> getKey() {
            return key;
        }

        /**
         * Gets attribute value stored in this binding.
         *
         * @return attribute value
         */
        public final T getValue() {
            return value;
        }
    }

    /**
     * Key for the stored values, identified by its name.
     */
    public static final class Key<T> {
        /**
         * The key name to identify {@link Key}.
         */
        @NotNull
        public final String name;

        /**
         * constructor.
         *
         * @param name - key name (to identify key).
         */
        public Key(@NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        //--------------------------

        /**
         * Gets {@link #name} of the current {@link Key}
         *
         * @return 返回Key的名称.
         */
        @NotNull
        public final String getName() {
            return name;
        }

        /**
         * Pairs the current key with the [value] to make a binding.
         */
        @NotNull
        public final Binding<T> withValue(T value) {
            // Each call creates a new Binding, and the key itself stores no value.
            return new Binding<>(this, value);
        }

        /**
         * Overrides [equals] to indicate that all [Key]s with a same [name] are equal.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            // Keys compare by name only and ignore T. A Key<String> named "a" equals a
            // Key<Integer> named "a", so both address the same map entry.
            if (o instanceof Key) {
                Key<?> key = (Key<?>)o;
                return Intrinsics.areEqual(this.name, key.name);
            } else {
                return false;
            }

        }

        /**
         * Overrides [hashCode] to indicate that all [Key]s with a same [name] have the same [hashCode].
         */
        @Override
        public int hashCode() {
            // Must stay consistent with equals, which is why both depend on name alone.
            return this.name.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            // Equal keys print the same, since only the name is shown.
            return this.name;
        }
    }
}
