package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.annotation.Nullable;

@InterfaceMarker
@PlatformCompatible
public interface BidirectionalMap<K, V> extends Map<K, V> {

    @Override

    @NullableResult
    @ReturnIgnorable
    V put(@Nullable K key, @Nullable V value);

    @NullableResult
    @ReturnIgnorable
    V putReplacing(@Nullable K key, @Nullable V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    /**
     * values() is a Set because each value is tied to a single key.
     */
    @Override
    Set<V> values();

    BidirectionalMap<V, K> inverse();
}
