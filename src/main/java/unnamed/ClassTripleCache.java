/*
 * Caches a list of classes keyed by an ordered triple of classes. Every map access is synchronized
 * on the map itself. Lookups borrow one reusable key from an atomic slot instead of allocating a
 * key per call. Stores always create a fresh key for the map to keep.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {
    /**
     * Guarded by synchronizing on this map in all three methods.
     */
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();
    /**
     * Holds at most one spare key. A lookup empties the slot while it uses the key, so two threads
     * never mutate the same key.
     */
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public void clear() {
        synchronized (this.cache) {
            this.cache.clear();
        }
    }

    @Nullable
    public List<Class<?>> lookup(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3) {
        // If another lookup currently holds the spare key, the slot is null and this call
        // allocates its own key.
        MultiClassKey andSet = this.reusableKey.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(cls, cls2, cls3);
        } else {
            andSet.set(cls, cls2, cls3);
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(andSet);
        }
        // Puts the key back for the next lookup. When two lookups overlap, the last one to finish
        // wins the slot.
        this.reusableKey.set(andSet);
        return list;
    }

    public void store(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        synchronized (this.cache) {
            // A new key is required here because a key inside the map must not be changed later by
            // a lookup reusing it.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
