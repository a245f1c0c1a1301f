/*
 * Specializes AbstractMultimap so that every value collection is a List. Subclasses supply the
 * lists through createValuesList, and the overrides here narrow the superclass results from
 * Collection to List by unchecked casts. Those casts hold only while every collection stored in
 * the backing map is a List.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class AbstractListMultimap<K, V> extends AbstractMultimap<K, V> implements ListMultimap<K, V> {
    public static final long SERIAL_VERSION_ID = 6588350623831699109L;

    public AbstractListMultimap(Map<K, Collection<V>> map) { super(map); }

    @Override
    public abstract List<V> createValuesList();

    @Override
    public <E> Collection<E> wrapUnmodifiable(Collection<E> collection) { return Collections.unmodifiableList((List) collection); }

    @Override
    public Collection<V> wrapValues(@NonNull K key, Collection<V> collectionV) { return wrapList(key, (List) collectionV, null); }

    @Override
    public List<V> createEmptyValues() { return Collections.emptyList(); }

    @Override
    public boolean equals(@CheckForNull Object object) { return super.equals(object); }

    @Override
    public Map<K, Collection<V>> asMap() { return super.asMap(); }

    @Override
    @CanIgnoreReturnValue
    public boolean put(@NonNull K key, @NonNull V value) { return super.put(key, value); }

    @Override
    @CanIgnoreReturnValue
    public List<V> removeAllList(@CheckForNull Object key) { return (List) super.removeAllList(key); }

    @Override
    @CanIgnoreReturnValue
    public List<V> replaceValuesList(@NonNull K key, Iterable<? extends V> iterable) { return (List) super.replaceValuesList(key, iterable); }

    @Override
    public List<V> get(@NonNull K key) { return (List) super.get(key); }
}
