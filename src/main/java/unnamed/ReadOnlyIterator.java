package unnamed;

import java.util.Iterator;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class ReadOnlyIterator implements Iterator {

    /**
     * Elements can't be removed through this iterator; remove always throws
     * UnsupportedOperationException.
     */
    @Deprecated
    @DoNotInvoke("Always throws UnsupportedOperationException")
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
