/*
 * A Map built on the inherited d0b storage that gets its entry, key and value views from one
 * lazily created a97 adapter. Each adapter callback forwards to this map's own fields and methods,
 * so the views read and change this map directly. The bulk collection checks at the end go to
 * static a97 helpers, with this map passed as the argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends d0b<K, V> implements Map<K, V> {

    /**
     * Null until a view is first requested, then reused by every later view call.
     */
    @Nullable
    public a97<K, V> collections;

    public ArrayMap() {
    }

    /**
     * Builds the adapter only on the first call, so entrySet, keySet and values all share one
     * instance.
     */
    private a97<K, V> getCollections() {
        if (this.collections == null) {
            this.collections = new a97<K, V>() {
                @Override // unnamed.a97
                public void a() {
                    ArrayMap.this.clear();
                }

                @Override // unnamed.a97
                public Object b(int i, int i2) {
                    // Reads the flat array x at slot 2 * i + i2; for example, i = 3 and i2 = 1
                    // give x[7].
                    return ArrayMap.this.x[(i << 1) + i2];
                }

                @Override // unnamed.a97
                public Map<K, V> c() {
                    return ArrayMap.this;
                }

                @Override // unnamed.a97
                public int d() {
                    // Reports y as the count, the same value putAll treats as the current count.
                    return ArrayMap.this.y;
                }

                @Override // unnamed.a97
                public int e(Object obj) {
                    return ArrayMap.this.f(obj);
                }

                @Override // unnamed.a97
                public int f(Object obj) {
                    return ArrayMap.this.h(obj);
                }

                @Override // unnamed.a97
                public void g(K k, V v) {
                    ArrayMap.this.put(k, v);
                }

                @Override // unnamed.a97
                public void h(int i) {
                    ArrayMap.this.k(i);
                }

                @Override // unnamed.a97
                public V i(int i, V v) {
                    return ArrayMap.this.l(i, v);
                }
            };
        }
        return this.collections;
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollections().l();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return getCollections().m();
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        // Passes the current count plus the incoming size to c once, before any put; for example,
        // 5 + 3 = 8. Duplicate keys leave the final count below that sum.
        c(this.y + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public Collection<V> values() {
        return getCollections().n();
    }

    public ArrayMap(int i) {
        super(i);
    }

    public ArrayMap(d0b map) {
        super(map);
    }

    public boolean containsAll(@NonNull Collection<?> collection) {
        return a97.j(this, collection);
    }

    public boolean removeAll(@NonNull Collection<?> collection) {
        return a97.o(this, collection);
    }

    public boolean retainAll(@NonNull Collection<?> collection) {
        return a97.p(this, collection);
    }
}
