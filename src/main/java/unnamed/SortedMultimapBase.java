/*
 * Multimap base whose store is a SortedMap from key to value collection. It narrows asMap,
 * createAsMap and keySet to sorted types by casting the results of AbstractMultimap2.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

@SerializableMarker
@CompatibilityMarker
public abstract class SortedMultimapBase<K, V> extends AbstractMultimap2<K, V> {
    public SortedMultimapBase(SortedMap<K, Collection<V>> map) { super(map); }

    @Override
    public SortedMap<K, Collection<V>> asMap() {
        return (SortedMap<K, Collection<V>>) super.asMap();
    }

    @Override
    public SortedMap<K, Collection<V>> createAsMap() {
        return (SortedMap<K, Collection<V>>) super.createAsMap();
    }

    @Override
    public SortedSet<K> keySet() {
        return (SortedSet<K>) super.keySet();
    }

    @Override
    public Set<K> createKeySet() {
        // keySet casts this result to SortedSet, so the set returned here has to be one.
        return createMaybeSortedKeySet();
    }
}
