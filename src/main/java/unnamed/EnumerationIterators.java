/*
 * Adapts a java.util.Enumeration to a read-only Iterator so it can be used wherever an Iterator is
 * expected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Enumeration;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class EnumerationIterators extends CollectionsKt__IterablesKt {
    @NotNull
    public static final <T> Iterator<T> asIterator(@NotNull final Enumeration<T> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The iterator holds no state of its own and reads the captured enumeration, so all
        // iterators made from one enumeration share its position.
        final class EnumerationIterator implements Iterator<T>, KMappedMarker {
            @Override // java.util.Iterator
            public boolean hasNext() {
                return receiver.hasMoreElements();
            }

            @Override // java.util.Iterator
            public T next() {
                return (T) receiver.nextElement();
            }

            @Override // java.util.Iterator
            public void remove() {
                // remove always throws, because an Enumeration offers no way to delete elements.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }
}
