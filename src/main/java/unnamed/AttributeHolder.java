package unnamed;

import java.util.Map;

public abstract class AttributeHolder {

    /**
     * Returns `true` if the [key] is present, `false` otherwise.
     *
     * @param key `key` whose presence in this map is to be tested
     */
    public abstract <T> boolean containsKey(@w68 Key<T> key);

    /**
     * Returns the value associated with the given [key].
     */
    @o98
    public abstract <T> T get(@w68 Key<T> key);

    /**
     * Data associated with this holder and stored as a map.
     */
    @w68
    public abstract Map<Key<?>, Object> getData();

    //--------------------------

    /**
     * Returns a mutable copy of the data of this holder.
     *
     * @return a mutable copy
     */
    @w68
    public final wz7 toMutable() {
        // The read-only flag is false here. toReadOnly differs only in passing true.
        return new wz7(ia7.J0(getData()), false);
    }

    /**
     * Returns a copy of the data of this holder created with the read-only flag set.
     *
     * @return a read-only copy
     */
    @w68
    public final AttributeHolder toReadOnly() {
        // The return type is AttributeHolder, so callers see only the read accessors.
        return new wz7(ia7.J0(getData()), true);
    }

    //--------------------------

    /**
     * The binding of a certain key and its value.
     */
    public static final class Binding<T> {
        @w68
        public final Key<T> key;
        public final T value;

        /**
         * 构造方法.
         *
         * @param key   attribute key.
         * @param value attribute value for the key.
         */
        public Binding(@w68 Key<T> key, T value) {
            // Only the key goes through t76.p. The value is stored as given, including null.
            t76.p(key, "key");
            this.key = key;
            this.value = value;
        }

        //--------------------------

        /**
         * Gets attribute key.
         *
         * @return 属性 Key.
         */
        @w68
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
        @w68
        public final String name;

        /**
         * constructor.
         *
         * @param name - key name (to identify key).
         */
        public Key(@w68 String name) {
            t76.p(name, "name");
            this.name = name;
        }

        //--------------------------

        /**
         * Gets {@link #name} of the current {@link Key}
         *
         * @return 返回Key的名称.
         */
        @w68
        public final String getName() {
            return name;
        }

        /**
         * Pairs the current key with the [value] to make a binding.
         */
        @w68
        public final Binding<T> withValue(T value) {
            // Each call creates a new Binding, and the key itself stores no value.
            return new Binding<>(this, value);
        }

        /**
         * Overrides [equals] to indicate that all [Key]s with a same [name] are equal.
         */
        @Override
        public boolean equals(@o98 Object o) {
            // Keys compare by name only and ignore T. A Key<String> named "a" equals a
            // Key<Integer> named "a", so both address the same map entry.
            if (o instanceof Key) {
                Key<?> key = (Key<?>)o;
                return t76.g(this.name, key.name);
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

        @w68
        @Override
        public String toString() {
            // Equal keys print the same, since only the name is shown.
            return this.name;
        }
    }
}
