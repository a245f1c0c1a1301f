/*
 * Holds one non-null KeyValueIterator and forwards each call to it unchanged, so a subclass can
 * override single methods while the rest keep the wrapped behaviour.
 */
package unnamed;

/**
 * Decorates a {@link KeyValueIterator}, passing every call on to it.
 */
public class MapIteratorDecorator implements KeyValueIterator {
    
    /**
     * The same instance getIterator returns; being final, the target never changes after
     * construction.
     */
    public final KeyValueIterator iterator;
    

    public MapIteratorDecorator(final KeyValueIterator iterator) {
        super();
        // Rejecting null here lets every forwarding method use the field without a check of its
        // own.
        if (iterator == null) {
            throw new IllegalArgumentException("MapIterator must not be null");
        }
        this.iterator = iterator;
    }
    
    /**
     * Gets the underlying iterator.
     *
     * @return the decorated iterator.
     */
    public KeyValueIterator getIterator() {
        return iterator;
    }
    
    @Override
    public Object getKey() {
        return iterator.getKey();
    }

    @Override
    public Object getValue() {
        return iterator.getValue();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public Object setValue(final Object value) {
        return iterator.setValue(value);
    }

}
