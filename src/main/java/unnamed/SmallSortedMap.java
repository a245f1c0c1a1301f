/*
 * Lookups binary-search the sorted entry list and fall back to the overflow map. Inserts keep the
 * list ordered; when the list already holds 16 entries, its largest entry moves into overflow.
 * Removing a list entry pulls the smallest overflow entry back, so every list key stays below
 * every overflow key. After makeImmutable, put, remove and clear throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a sorted list and the rest in an overflow TreeMap.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Created lazily on the first request and reused afterwards.
     */
    public volatile EntrySetView entrySetView;
    public boolean immutable;
    /**
     * Starts as a shared immutable empty list. putEntry swaps in an ArrayList on the first insert,
     * and ensureOverflowMap does the same for the maps with a TreeMap.
     */
    public List<SmallSortedMapEntry> entryList = Collections.emptyList();
    public Map<K, V> overflowMap = Collections.emptyMap();
    /**
     * Reverse-order view of the same TreeMap as overflowMap, so both hold the same entries.
     */
    public Map<K, V> descendingOverflowMap = Collections.emptyMap();
    public volatile DescendingEntrySetView descendingEntrySetView;

    /**
     * Static pass-throughs to instance members that add no checks of their own.
     */
    public static Object removeEntryAt(SmallSortedMap map, int i) {
        return map.removeAtIndex(i);
    }

    public static List entryListOf(SmallSortedMap map) {
        return map.entryList;
    }

    public static Map overflowMapOf(SmallSortedMap map) {
        return map.overflowMap;
    }

    public static Map descendingOverflowMapOf(SmallSortedMap map) {
        return map.descendingOverflowMap;
    }

    public static void checkMutable(SmallSortedMap map) {
        map.throwIfImmutable();
    }

    public final int entryListSize() {
        return this.entryList.size();
    }

    /**
     * Returns the index of the key in the entry list, or -(insertion point + 1) when it is absent.
     */
    public final int binarySearchEntries(K k) {
        int i;
        // Checks the last key first, so appending in ascending order costs one comparison. With
        // keys 10, 20, 30, searching 40 returns -(2 + 2) = -4, which is insertion point 3.
        int size = this.entryList.size() - 1;
        if (size >= 0) {
            int compareTo = k.compareTo((K) this.entryList.get(size).getKey());
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        // Plain binary search over indices 0 to size. Searching 15 among 10, 20, 30 probes 20,
        // then 10, ends with i2 = 1 and returns -2.
        int i2 = 0;
        while (i2 <= size) {
            int i3 = (i2 + size) / 2;
            int compareTo2 = k.compareTo((K) this.entryList.get(i3).getKey());
            if (compareTo2 >= 0) {
                if (compareTo2 <= 0) {
                    return i3;
                }
                i2 = i3 + 1;
            } else {
                size = i3 - 1;
            }
        }
        i = i2 + 1;
        return -i;
    }

    public final V putEntry(K k, V v) {
        throwIfImmutable();
        int binarySearchEntries = binarySearchEntries(k);
        if (binarySearchEntries >= 0) {
            return (V) this.entryList.get(binarySearchEntries).setValue(v);
        }
        throwIfImmutable();
        // The initial empty list is immutable, so the first insert swaps in an ArrayList sized for
        // the 16-entry limit.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        // The insertion point decides placement. At 16 or beyond the key goes straight to
        // overflow, and a key already stored there is updated.
        int i = -(binarySearchEntries + 1);
        if (i >= 16) {
            return ensureOverflowMap().put(k, v);
        }
        // When the list is full, the largest entry at index 15 moves to overflow before insertion,
        // keeping the list at 16. Inserting at index 5 then shifts old indices 5 to 14 up by one.
        if (this.entryList.size() == 16) {
            SmallSortedMapEntry remove = this.entryList.remove(15);
            ensureOverflowMap().put((K) remove.getKey(), (V) remove.getValue());
        }
        this.entryList.add(i, new SmallSortedMapEntry(this, k, v));
        return null;
    }

    @Override
    public void clear() {
        throwIfImmutable();
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (this.overflowMap.isEmpty()) {
            return;
        }
        this.overflowMap.clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key that isn't Comparable fails this cast with ClassCastException.
        Comparable comparable = (Comparable) obj;
        return binarySearchEntries((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, null);
        }
        return (Set<Map.Entry<K, V>>) (Set) this.entrySetView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other Map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int entryListSize = entryListSize();
        // Pairwise comparison needs both lists to split their entries at the same point; otherwise
        // the whole entry sets are compared.
        if (entryListSize != smallSortedMap.entryListSize()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < entryListSize; i++) {
            if (!getEntryAt(i).equals(smallSortedMap.getEntryAt(i))) {
                return false;
            }
        }
        // Equal sizes with every entry in the list means there is no overflow to compare.
        if (entryListSize != size) {
            return this.overflowMap.equals(smallSortedMap.overflowMap);
        }
        return true;
    }

    public final Map.Entry<K, V> getEntryAt(int i) {
        return (Map.Entry<K, V>) (Map.Entry) this.entryList.get(i);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        if (this.overflowMap.isEmpty()) {
            return Collections.emptySet();
        }
        return this.overflowMap.entrySet();
    }

    @Override
    public V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearchEntries = binarySearchEntries((K) comparable);
        if (binarySearchEntries >= 0) {
            return (V) this.entryList.get(binarySearchEntries).getValue();
        }
        return this.overflowMap.get(comparable);
    }

    @Override
    public int hashCode() {
        int entryListSize = entryListSize();
        int i = 0;
        // Sums entry hashes, adding the overflow map's own hash only when it has entries.
        for (int i2 = 0; i2 < entryListSize; i2++) {
            i += this.entryList.get(i2).hashCode();
        }
        if (this.overflowMap.size() > 0) {
            return i + this.overflowMap.hashCode();
        }
        return i;
    }

    public final V removeAtIndex(int i) {
        throwIfImmutable();
        V value = (V) this.entryList.remove(i).getValue();
        if (!this.overflowMap.isEmpty()) {
            // Refill the entry list with the smallest overflow entry.
            Iterator<Map.Entry<K, V>> it = ensureOverflowMap().entrySet().iterator();
            // Appending keeps the order because every overflow key exceeds every list key.
            // it.remove then drops that entry from overflow, and from the descending view with it.
            this.entryList.add(new SmallSortedMapEntry(this, it.next()));
            it.remove();
        }
        return value;
    }

    public final Set<Map.Entry<K, V>> getDescendingEntrySet() {
        if (this.descendingEntrySetView == null) {
            this.descendingEntrySetView = new DescendingEntrySetView(this, null);
        }
        return (Set<Map.Entry<K, V>>) (Set) this.descendingEntrySetView;
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // An empty map becomes the shared empty map, dropping the TreeMap; a non-empty one is
            // wrapped read-only. The entry list is left as is, and putEntry and removeAtIndex
            // guard it through throwIfImmutable.
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
            this.descendingOverflowMap = this.descendingOverflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflowMap);
            this.immutable = true;
        }
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final void throwIfImmutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> ensureOverflowMap() {
        throwIfImmutable();
        // A TreeMap is created only while overflow is still the empty placeholder, and the
        // descending view is taken from that same TreeMap.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflowMap = treeMap;
            this.descendingOverflowMap = treeMap.descendingMap();
        }
        return (SortedMap) this.overflowMap;
    }

    @Override
    public V put(K k, V v) {
        return putEntry(k, v);
    }

    @Override
    public V remove(Object obj) {
        throwIfImmutable();
        Comparable comparable = (Comparable) obj;
        int binarySearchEntries = binarySearchEntries((K) comparable);
        if (binarySearchEntries >= 0) {
            return removeAtIndex(binarySearchEntries);
        }
        // With no overflow entries there is nothing more to remove, so a missing key yields null.
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public int size() {
        return this.entryList.size() + this.overflowMap.size();
    }
}
