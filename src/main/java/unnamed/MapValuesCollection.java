/*
 * Live, value-only view of a BackingMap: reads, iteration, single removal and clear go straight to
 * the map, so changes show on both sides. Adding is refused because a value alone has no key to
 * store it under. Bulk removals run the map's mutability check before the inherited logic.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection<V> extends BaseMutableCollection<V> implements Collection<V>, ValueBase {

    @NonNull
    public final BackingMap<?, V> backing;

    public MapValuesCollection(@NonNull BackingMap<?, V> backing) {
        super();

        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(V e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends V> elements) {
        // The null check comes first, so a null argument throws NullPointerException rather than
        // UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return backing.size();
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        // Searches values only; an object equal to some key but to no value gives false.
        return backing.containsValue(element);
    }

    @NonNull
    public final BackingMap<?, V> getBacking() {
        return backing;
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<V> iterator() {
        return backing.valuesIterator();
    }

    @Override
    public boolean remove(Object element) {
        // Unchecked cast; an element of another type is passed to removeValue as it is.
        return backing.removeValue((V) element);
    }

    @Override
    public boolean removeAll(@NonNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Runs the map's mutability check before delegating, even when elements is empty.
        backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NonNull Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();

        return super.retainAll(elements);
    }
}
