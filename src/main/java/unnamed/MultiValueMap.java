/*
 * Maps each key to an ArrayList of values. put appends to the key's list instead of replacing it,
 * and removeMapping drops a key once its list is empty. values() is a flattened live view whose
 * iterator walks every key's list in turn. clone gives each key a fresh list, so copies do not
 * share lists.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.EmptyIterator;

public class MultiValueMap extends HashMap implements ValueCollectionMap {
    public static final long SERIAL_VERSION_UID = 1943563828307035349L;
    /**
     * Flattened view of every value in every key's collection. It reads through to the owning map
     * and stores nothing of its own.
     */
    public static class ValuesView extends AbstractCollection {
        public final MultiValueMap owner;

        public ValuesView(final MultiValueMap owner) {
            this.owner = owner;
        }
        @Override
        public void clear() {
            // Clears the whole map, keys included.
            owner.clear();
        }

        @Override
        public Iterator iterator() {
            return owner.new MappingIterator();
        }

        @Override
        public int size() {
            // Counts by walking every value, so the cost grows with the total number of values,
            // not the number of keys.
            int compteur = 0;
            for (Object o : this) {
                compteur++;
            }
            return compteur;
        }
    }
    /**
     * Cached values() view, created on first call. It is transient, and clone resets it to null.
     */
    public transient Collection valuesView;

        public MultiValueMap() {
            super();
            valuesView = null;
        }

        public MultiValueMap(Map map) {
            // Sizes the table at 1.4 times the source's entry count (10 entries give capacity 14)
            // before copying the entries through putAll.
            super((int) (map.size() * 1.4F));
            putAll(map);
        }

        public MultiValueMap(int initialCapacity) {
            super(initialCapacity);
            valuesView = null;
        }
        public MultiValueMap(int initialCapacity, float loadFactor) {
            super(initialCapacity, loadFactor);
            valuesView = null;
        }

        /**
         * Returns a new ArrayList, empty for null, so a stored list is never the caller's own
         * collection.
         */
        public Collection copyValues(Collection c) {
            if (c == null) return new ArrayList();
            return new ArrayList(c);
        }
        public boolean containsMapping(Object key, Object value) {
            Collection c = getCollection(key);
            if (c == null) return false;
            return c.contains(value);
        }
        public Collection getCollection(Object key) {
            return (Collection) get(key);
        }
        /**
         * Empties each value collection before dropping the entries, so a collection still held
         * elsewhere, such as one returned by getCollection, is emptied too.
         */
        @Override
        public void clear() {
            Map.Entry me;
            for (Iterator iter = super.entrySet().iterator(); iter.hasNext(); ((Collection) me.getValue()).clear())
                me = (Map.Entry) iter.next();

                super.clear();
        }
        @Override
        public Object clone() {

            MultiValueMap newMap = (MultiValueMap) super.clone();
            newMap.valuesView = null;
            Map.Entry e;

            // Each cloned entry gets a copy of the source list; without it, the clone and the
            // original would share and change the same lists.
            for (Iterator i = newMap.entrySet().iterator(); i.hasNext(); e.setValue(copyValues((Collection) e.getValue()))) {
                e = (Map.Entry) i.next();
            }
            return newMap;
        }
        @Override
        public boolean containsValue(Object value) {
            Set pairs = super.entrySet();
            if (pairs == null) return false;
            Iterator pairsIterator = pairs.iterator();
            do {
                if (!pairsIterator.hasNext()) break;
                Map.Entry keyValuePair = (Map.Entry) pairsIterator.next();
                if (((Collection) keyValuePair.getValue()).contains(value))
                    return true;
            } while (true);
            return false;
        }
        public Iterator iteratorForKey(Object key) {
            Collection c = getCollection(key);
            if (c == null) return EmptyIterator.INSTANCE;
            return c.iterator();
        }
        /**
         * Adds every element of values under key and returns whether anything changed. Null or
         * empty input returns false and leaves the key untouched. A new key stores a copy of
         * values rather than the collection passed in.
         */
        public boolean putAllForKey(Object key, Collection values) {
            if (values == null || values.size() == 0) return false;
            Collection currentVal = getCollection(key);
            if (currentVal == null) {
                Collection tmp = copyValues(values);
                if (tmp.size() == 0) return false;
                super.put(key, tmp);
                return true;
            } else return currentVal.addAll(values);
        }
        // On 1.2/1.3 VMs each value collection is replaced by its first element.
        public final void restoreFromStream(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            String vm;
            // When the Java version cannot be read, 1.2 is assumed, so the collections are
            // collapsed.
            try {
                vm = System.getProperty("java.version");
            } catch (SecurityException e) {
                vm = "1.2";
            }
            if (vm.startsWith("1.2") || vm.startsWith("1.3")) {
                for (Iterator iter = entrySet().iterator(); iter.hasNext();) {
                    Map.Entry e = (Map.Entry) iter.next();
                    super.put(e.getKey(), ((Collection) e.getValue()).iterator().next());
                }

            }
        }

        /**
         * Returns 0 for a key with no mapping.
         */
        public int countValues(Object key) {
            Collection c = getCollection(key);
            if (c == null) return 0;
            else return c.size();
        }
        public Iterator valueIterator() {
            return super.values().iterator();
        }
        /**
         * Sums the sizes of all collections, so keys with 2 and 3 values give 5, while
         * HashMap.size() would give 2.
         */
        public int totalSize() {
            int size = 0;
            for (Iterator iter = super.values().iterator(); iter.hasNext();) {
                Collection c = (Collection) iter.next();
                size += c.size();
            }

            return size;
        }
        @Override
        public Object put(Object key, Object value) {
            Collection currentVal = getCollection(key);
            if (currentVal == null) {
                 currentVal = copyValues(null);
                super.put(key, currentVal);
            }
            return !currentVal.add(value) ? null : value;
        }
        @Override
        public void putAll(Map map) {
            Map.Entry e;
            // A ValueCollectionMap source adds each key's whole collection. Any other map adds
            // each entry's value as a single element.
            if (map instanceof ValueCollectionMap) {
                for (Iterator i = map.entrySet().iterator(); i.hasNext(); putAllForKey(e.getKey(), (Collection) e.getValue()))
                    e = (Map.Entry) i.next();

            }
            else {
                for (Iterator i = map.entrySet().iterator(); i.hasNext(); put(e.getKey(), e.getValue()))
                    e = (Map.Entry) i.next();

            }
        }
        @Override
        public Object removeMapping(Object key, Object value) {
            Collection c = getCollection(key);
            if (c == null) return null;
            if (!c.remove(value))
                return null;
            if (c.isEmpty())
                remove(key);
            return value;
        }
        @Override
        public Collection values() {
            Collection vs = valuesView;
            if (vs == null) {
                vs = new ValuesView(this);
                valuesView = vs;
            }
            return vs;
        }
        /**
         * Walks all values by iterating each key's collection in turn.
         */
        public class MappingIterator implements Iterator {

        @Override
        public Object next() {
            if (!advanceToNext())
            throw new NoSuchElementException();
            else return currentIterator.next();
        }
        @Override
        public boolean hasNext() {
            return advanceToNext();
        }
        /**
         * Moves to the next non-empty collection, skipping empty ones, and returns false once
         * every collection is used up. Both hasNext and next call it, so repeated hasNext calls do
         * not skip values.
         */
        public final boolean advanceToNext() {
            do {
                if (currentIterator != null && currentIterator.hasNext())
                    return true;
                if (!outerIterator.hasNext())
                    return false;
                currentIterator = ((Collection) outerIterator.next()).iterator();
            } while (true);
        }
        @Override
        public void remove() {
            // Removes the last returned value from its collection. A key whose collection becomes
            // empty this way stays in the map with an empty collection.
            if (currentIterator == null) throw new IllegalStateException();
            else currentIterator.remove();
        }
        public Iterator outerIterator;
        public Iterator currentIterator;

        public MappingIterator() {
            // outerIterator walks the per-key collections in HashMap order.
            outerIterator = valueIterator();
            currentIterator = null;
        }

    }
}
