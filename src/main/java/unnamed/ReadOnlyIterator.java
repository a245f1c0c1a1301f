/*
 * Raw Iterator base for read-only traversal: subclasses supply hasNext and next, and the final
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;

import com.google.errorprone.annotations.DoNotCall;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class ReadOnlyIterator implements Iterator {

    @Deprecated
    @DoNotCall("Always throws UnsupportedOperationException")
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
