/*
 * Keeps key-value entries in a doubly linked list in insertion order, with linear-time lookup by
 * key, and lets iterators keep working while entries are removed. Every iterator handed out by
 * iterator, descendingIterator or listeningIterator is registered in a weak map of removal
 * listeners. removeNode notifies each live listener before unlinking, so each can move its
 * position off the removed node. Entries are immutable Node objects that also serve as Map.Entry
 * values. Equality compares entries pairwise in order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static abstract class RemovalListener<K, V> {
        public abstract void onNodeRemoved(@NonNull Node<K, V> removed);
    }

    /**
     * head is the oldest entry and tail the newest; both are null when the map is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;

    /**
     * Iterators to notify when a node is removed. They are held weakly as keys; the values are unused.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> activeIterators = new WeakHashMap<>();
    /**
     * Maintained only by putLast and removeNode, never recomputed from the list.
     */
    public int size = 0;

    @Nullable
    public Map.Entry<K, V> eldest() {
        return head;
    }

    @Nullable
    public Map.Entry<K, V> newest() {
        return tail;
    }

    @Nullable
    public Node<K, V> findNode(K key) {
        // Linear scan from head using key.equals; returns null when no key matches, so each lookup
        // costs O(n).
        Node<K, V> node = head;
        while (node != null) {
            if (node.key.equals(key)) {
                break;
            }
            node = node.next;
        }
        return node;
    }

    @NonNull
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        // Registering lets a later removeNode redirect this iterator; the weak key lets an
        // abandoned iterator be garbage collected.
        activeIterators.put(iterator, false);
        return iterator;
    }

    @NonNull
    public ListeningIterator listeningIterator() {
        ListeningIterator iterator =
                new ListeningIterator();
        activeIterators.put(iterator, false);
        return iterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap mObj = (IterableLinkedMap) obj;
        if (this.size() != mObj.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = mObj.iterator();
        // Sizes already match, so entries are compared position by position and order matters:
        // [a=1, b=2] does not equal [b=2, a=1].
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Summing makes the result independent of order, so maps that are equal always get equal
        // sums.
        int h = 0;
        for (Iterator<Map.Entry<K, V>> i = iterator(); i.hasNext(); ) {
            h += i.next().hashCode();
        }
        return h;
    }

    public @NonNull
    @Override
    Iterator<Map.Entry<K, V>> iterator() {
        // The end is fixed at the current tail, so entries appended later are not visited; equals,
        // hashCode and toString each register one of these too.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(head, tail);
        activeIterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    /**
     * Appends without checking for an existing key, so a direct call can create duplicate keys;
     * putIfAbsent is the path that checks first.
     */
    public Node<K, V> putLast(@NonNull K key, @NonNull V value) {
        Node<K, V> newNode = new Node<>(key, value);
        size++;
        if (tail == null) {
            // The first entry becomes both head and tail.
            head = tail = newNode;
            return newNode;
        }

        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;
        return newNode;
    }

    /**
     * If the key exists, returns its value and leaves the entry in place; otherwise appends and
     * returns null.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        Node<K, V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        putLast(key, v);
        return null;
    }

    public V removeNode(@NonNull K key) {
        Node<K, V> entry = findNode(key);
        if (entry == null) {
            return null;
        }
        size--;
        // Listeners run while the node still has its links, so an iterator can step from it to a
        // neighbour before it is unlinked.
        if (!activeIterators.isEmpty()) {
            for (RemovalListener<K, V> iter : activeIterators.keySet()) {
                iter.onNodeRemoved(entry);
            }
        }

        // A node with no prev was the head and one with no next was the tail, so the head or tail
        // pointer moves instead of a neighbour's link.
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            head = entry.next;
        }

        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            tail = entry.prev;
        }

        // Clearing the removed node's links stops it from leading back into the list.
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }


    public int size() {
        return size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Walks from a start node to an end node captured at creation; subclasses choose the direction
     * by supplying the two step functions.
     */
    public static abstract class LinkedIterator<K, V> extends RemovalListener<K, V>
            implements Iterator<Map.Entry<K, V>> {

        public Node<K, V> end;
        public Node<K, V> next;

        public LinkedIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // The pending node is also the end, so it was the last one to visit and the iteration
            // simply ends.
            if (end == node && node == next) {
                next = null;
                end = null;
            }

            // If the end node goes, the end moves one step back toward the start, so the walk
            // still stops inside the list; e.g. over a,b,c with next at b, removing c makes b the
            // end.
            if (end == node) {
                end = skipTowardHead(end);
            }

            // If the pending node goes, skip to its successor in walk order using its still-intact
            // links; e.g. over a,b,c, removing pending b makes c pending.
            if (next == node) {
                next = advance();
            }
        }

        public final Node<K, V> advance() {
            // Stops after the end node has been returned; a null end means the range has emptied.
            if (next == end || end == null) {
                return null;
            }
            return skipTowardTail(next);
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = next;
            next = advance();
            return result;
        }

        public abstract Node<K, V> skipTowardHead(Node<K, V> node);

        public abstract Node<K, V> skipTowardTail(Node<K, V> node);
    }

    public static class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> skipTowardHead(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> skipTowardTail(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Mirrors the ascending iterator: its forward step follows prev and its backward step follows
     * next, walking from the tail to the head captured at creation.
     */
    public static class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Node<K, V> skipTowardHead(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> skipTowardTail(Node<K, V> node) {
            return node.prev;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public class ListeningIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> current;
        public boolean fresh = true;

        @Override
        public void onNodeRemoved(@NonNull Node<K, V> node) {
            // Steps back to the predecessor, so the following next() returns the node after the
            // removed one; e.g. over a,b,c with current at b, removing b yields c next. With no
            // predecessor it becomes fresh and restarts at head.
            if (node == current) {
                current = current.prev;
                fresh = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            // Before the first next(), there is something to return only if the list is non-empty.
            if (fresh) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (fresh) {
                fresh = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }
    }


    /**
     * Key and value are fixed for the node's lifetime; only the prev and next links change.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K key;
        @NonNull
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof IterableLinkedMap.Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;
            // Compares key and value only, ignoring links; hashCode below is consistent with this.
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public @NonNull
        K getKey() {
            return key;
        }

        @Override
        public @NonNull
        V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // Values are final, so changing one means removing the key and adding it again, which
            // moves the entry to the end.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }
    }
}
