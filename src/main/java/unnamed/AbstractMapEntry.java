/*
 * Wraps a Map.Entry supplied by delegate(), forwarding key, value, setValue, equals and hashCode
 * to it. Separate helper methods compute equality, hash and text from getKey and getValue instead.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

@SerializableMarker
@CompatibilityMarker
public abstract class AbstractMapEntry<K, V> extends ForwardingObject implements Map.Entry<K, V> {
    @Override
    public abstract Map.Entry<K, V> delegate();

    /**
     * Returns false for anything that is not a Map.Entry; otherwise it compares key and value
     * pairwise through Objects.equal.
     */
    public boolean matchesEntry(@Nullable Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        return Objects.equal(getKey(), entry.getKey()) && Objects.equal(getValue(), entry.getValue());
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return delegate().equals(object);
    }

    public int entryHashCode() {
        K key = getKey();
        V value = getValue();
        // A null key or value counts as 0, so a key hash of 5 and a value hash of 3 give 5 ^ 3 =
        // 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    @ParametricNullness
    public K getKey() {
        return delegate().getKey();
    }

    @Override
    @ParametricNullness
    public V getValue() {
        return delegate().getValue();
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @ReflectionExempt
    public String formatEntry() {
        String strValueOf = String.valueOf(getKey());
        String strValueOf2 = String.valueOf(getValue());
        // The capacity is the exact output length: key "a" and value "1" give 1 + 1 + 1 = 3 for
        // "a=1", and String.valueOf renders a null part as "null".
        StringBuilder sb = new StringBuilder(strValueOf.length() + 1 + strValueOf2.length());
        sb.append(strValueOf);
        sb.append("=");
        sb.append(strValueOf2);
        return sb.toString();
    }

    @Override
    @ParametricNullness
    public V setValue(@ParametricNullness V value) {
        return delegate().setValue(value);
    }
}
