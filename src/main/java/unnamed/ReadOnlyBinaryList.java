/*
 * Wraps another BinaryList as a read-only view. Reads such as get, size, getBytes, getPart and
 * getRaw pass straight to the delegate, while each method that would add, replace or insert data
 * throws UnsupportedOperationException. Getters that return lists wrap the delegate's list with
 * Collections.unmodifiableList, and both iterators wrap the delegate's iterators and reject
 * remove, set and add. Because the constructor only stores a reference, later changes made through
 * the delegate show through this view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Extends AbstractList so equals, hashCode, contains and indexOf come from size, get and the
 * iterators below; AbstractList's own add, set and remove already throw
 * UnsupportedOperationException.
 */
public class ReadOnlyBinaryList extends AbstractList<String> implements BinaryList, RandomAccess {
    /**
     * Public and final: set once by the constructor and never replaced.
     */
    public final BinaryList delegate;

    public ReadOnlyBinaryList(BinaryList delegate) {
        this.delegate = delegate;
    }

    @Override
    public byte[] getBytes(int i) {
        return delegate.getBytes(i);
    }

    @Override
    public boolean addAllBytes(Collection<byte[]> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getNames() {
        // Callers get a list they cannot change, though changes made to the delegate's list still
        // show through.
        return Collections.unmodifiableList(delegate.getNames());
    }

    @Override
    public List<byte[]> getAllBytes() {
        return Collections.unmodifiableList(delegate.getAllBytes());
    }

    @Override
    public BinaryPart getPart(int bodyPartIndex) {
        return delegate.getPart(bodyPartIndex);
    }

    @Override
    public List<BinaryPart> getParts() {
        return Collections.unmodifiableList(delegate.getParts());
    }

    /**
     * Throws so the view keeps its one delegate; the field is final, so there is nothing to
     * replace anyway.
     */
    @Override
    public void replaceDelegate(BinaryList binaryList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String get(int bodyPartIndex) {
        return delegate.get(bodyPartIndex);
    }

    @Override
    public void setBytes(int i, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAllParts(Collection<? extends BinaryPart> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns this wrapper, not the delegate, so converting back does not regain write access.
     */
    @Override
    public BinaryList asBinaryList() {
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        // Wraps rather than returns the delegate's iterator, so remove cannot reach the delegate.
        return new Iterator<String>() {
            private Iterator<String> iterator = delegate.iterator();

            @Override
            public String next() {
                return iterator.next();
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public Object getRaw(int bodyPartIndex) {
        return delegate.getRaw(bodyPartIndex);
    }

    @Override
    public void addBytes(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    /**
     * AbstractList's no-argument listIterator calls this with index 0; the delegate's iterator is
     * created at once, so an index it rejects fails here rather than on first use.
     */
    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {
            private ListIterator<String> iterator = delegate.listIterator(index);

            @Override
            public void add(String o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public String next() {
                return iterator.next();
            }

            @Override
            public String previous() {
                return iterator.previous();
            }

            @Override
            public void set(String o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return iterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public void addPart(BinaryPart binaryPart) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Read from the delegate on every call, so the size follows its changes.
        return delegate.size();
    }

    @Override
    public void insertPart(int i, BinaryPart binaryPart) {
        throw new UnsupportedOperationException();
    }
}
