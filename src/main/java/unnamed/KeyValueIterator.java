/*
 * Iterator over key/value entries that also exposes the current entry's key and value and lets the
 * value be replaced.
 */
package unnamed;

import java.util.Iterator;

public interface KeyValueIterator extends Iterator {
    @Override // java.util.Iterator
    boolean hasNext();

    @Override // java.util.Iterator
    Object next();

    @Override // java.util.Iterator
    void remove();

    Object getKey();

    Object getValue();

    Object setValue(Object v);
}
