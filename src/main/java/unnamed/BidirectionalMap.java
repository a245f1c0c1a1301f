/*
 * Map interface whose values() is narrowed to a Set and whose inverse() returns a BidirectionalMap
 * with the key and value types swapped. It also offers putReplacing alongside put, and both may
 * return null.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import javax.annotation.CheckForNull;
import java.util.Map;
import java.util.Set;
import androidx.annotation.Nullable;

@GwtCompatible
@BindingTarget2
public interface BidirectionalMap<K, V> extends Map<K, V> {

    @Override

    @CheckForNull
    @CanIgnoreReturnValue
    V put(@Nullable K key, @Nullable V value);

    @CheckForNull
    @CanIgnoreReturnValue
    V putReplacing(@Nullable K key, @Nullable V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    @Override
    Set<V> values();

    BidirectionalMap<V, K> inverse();
}
