/*
 * Iterates an IndexedCollection by position starting at index 0. It calls size() on every check,
 * so it follows the collection's current size. next throws NoSuchElementException once the index
 * reaches the end. remove is not overridden, so the Iterator default applies and throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {

    public int index;

    public final IndexedCollection collection;

    public IndexedIterator(IndexedCollection collection) {
        this.collection = collection;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < collection.size();
    }

    @Override
    public final Object next() {
        if (index >= collection.size()) {
            throw new NoSuchElementException("Out of bounds index: " + index);
        }
        // The post-increment returns the element at the old index. Example: with size 2, the calls
        // return get(0) and then get(1), and the third call throws with index 2.
        return collection.get(index++);
    }
}
