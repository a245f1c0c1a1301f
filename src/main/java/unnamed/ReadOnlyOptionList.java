/*
 * Wraps a list of ValueText options as a read-only List that also holds a current value and a set
 * of change subscribers. Queries are delegated to the wrapped list, and lookups that take an
 * Object first reject anything that is not a ValueText. Every mutating List method throws
 * UnsupportedOperationException. updateCurrent stores a value and then notifies subscribers
 * through the Subscription the list owns.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import com.dradenix.billtobox.v2.domain.model.ValueText;

public final class ReadOnlyOptionList implements List, ReadOnlyCollection, Subscribable, KMappedMarker {
    /**
     * Holds the caller's list by reference rather than as a copy, so later changes to that list
     * show through this view.
     */
    public final List<ValueText> items;
    /**
     * The current value may be any object or null, and it is not checked against items.
     */
    @Nullable
    public Object current;
    public final Subscribable.Subscription subscribable;

    /**
     * Stores the given list without copying it, starting with no current value and a new
     * Subscription.
     */
    public ReadOnlyOptionList(List<? extends ValueText> list) {
        items = (List<ValueText>) list;
        subscribable = new Subscribable.Subscription();
    }

    /**
     * A non-ValueText argument, including null, returns false here and never reaches
     * containsItem's null check.
     */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ValueText)) {
            return false;
        } else {
            return containsItem((ValueText)element);
        }
    }

    /**
     * Uses the same filter as contains: a non-ValueText or null argument gives -1.
     */
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ValueText)) {
            return -1;
        } else {
            return indexOfItem((ValueText)element);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ValueText)) {
            return -1;
        } else {
            return lastIndexOfItem((ValueText)element);
        }
    }

    /**
     * getCount backs size, so both report the wrapped list's size.
     */
    public int getCount() {
        return this.items.size();
    }

    @Override
    public final int size() {
        return this.getCount();
    }

    @Override
    @NonNull
    public ValueText get(int index) {
        return items.get(index);
    }

    /**
     * checkNotNullParameter throws on null. contains never passes null, because null fails the
     * instanceof test.
     */
    public boolean containsItem(@NonNull ValueText element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return items.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public int indexOfItem(@NonNull ValueText element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return items.indexOf(element);
    }

    public int lastIndexOfItem(@NonNull ValueText element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return items.lastIndexOf(element);
    }

    /**
     * Delegates entirely to the wrapped list; only a null collection is rejected here.
     */
    @Override
    public boolean containsAll(@NonNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return items.containsAll(elements);
    }

    /**
     * The iterators and subList come straight from the wrapped list.
     */
    @Override
    @NonNull
    public Iterator<ValueText> iterator() {
        return items.iterator();
    }

    @Override
    @NonNull
    public ListIterator<ValueText> listIterator() {
        return items.listIterator();
    }

    @Override
    @NonNull
    public ListIterator<ValueText> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    @NonNull
    public List<ValueText> subList(int fromIndex, int toIndex) {
        return items.subList(fromIndex, toIndex);
    }

    /**
     * Both toArray forms build the array from this list through Kotlin's CollectionToArray helper.
     */
    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Registers the callback with the owned Subscription and returns the AutoCloseable it hands
     * back.
     */
    @Override
    @NonNull
    public AutoCloseable subscribe(@NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return subscribable.subscribe(subscription);
    }

    @Override
    public void notifyChanged() {
        this.subscribable.notifyChanged();
    }

    /**
     * The value is set before notifying, so a subscriber that reads getCurrent in its callback
     * sees the new value.
     */
    @Override
    public void updateCurrent(@Nullable Object value) {
        this.setCurrent(value);
        this.notifyChanged();
    }

    @Override
    @Nullable
    public Object getCurrent() {
        return this.current;
    }

    /**
     * Changes the value without notifying subscribers; use updateCurrent when they must react.
     */
    public void setCurrent(@Nullable Object value) {
        this.current = value;
    }

    /**
     * Each List mutator from here on throws with the same message, whatever its arguments.
     */
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * These ValueText-typed variants are not List overrides, but they throw the same way.
     */
    public ValueText setItem(int index, ValueText element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void addItemAt(int index, ValueText element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addItem(ValueText element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ValueText removeItemAt(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * replaceAll and sort are overridden because List's default versions write back through
     * listIterator and would otherwise reach the wrapped list.
     */
    @Override
    public void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
