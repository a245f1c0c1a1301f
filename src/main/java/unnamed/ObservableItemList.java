/*
 * Wraps the form rows in a mutable List that subscribers can watch. Every List operation forwards
 * to the class's own copy of the rows, and none of them notifies. Subscribers hear of a change
 * only through notifyChanged or sort, so edits stay unannounced until one of those is called.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CollectionToArray;
import org.jetbrains.annotations.NotNull;

public final class ObservableItemList implements List<FormField>, Subscribable, Countable4, SortableList {
    public final List<FormField> items;
    public final Subscribable.Subscription subscription;

    /**
     * toMutableList copies the given rows, so later edits here do not reach the caller's list, and
     * edits to the caller's list do not reach this one.
     */
    public ObservableItemList(List<? extends FormField> list) {
        this.items = CollectionsKt.toMutableList((Collection<? extends FormField>) list);
        this.subscription = SubscriptionFactory.create();
    }

    /**
     * This and the other mutators change the rows silently; no subscriber is notified.
     */
    @NotNull
    @Override
    public FormField set(int i, @NotNull FormField element) {
        return this.items.set(i, element);
    }

    @NotNull
    @Override
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        return this.subscription.subscribe(subscription);
    }

    @Override
    public boolean addAll(int i, @NotNull Collection<? extends FormField> elements) {
        return this.items.addAll(i, elements);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    /**
     * The Object overloads check the type first, so anything that is not a FormField, null
     * included, is reported absent without searching the list.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof FormField)) {
            return false;
        }
        return contains((FormField) obj);
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> elements) {
        return this.items.containsAll(elements);
    }

    @Override
    public void add(int i, @NotNull FormField element) {
        this.items.add(i, element);
    }

    @Override
    public boolean add(@NotNull FormField element) {
        return this.items.add(element);
    }

    public boolean contains(@NotNull FormField element) {
        return this.items.contains(element);
    }

    @NotNull
    @Override
    public FormField get(int i) {
        return this.items.get(i);
    }

    /**
     * Same guard as contains: a non-FormField returns -1.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof FormField)) {
            return -1;
        }
        return indexOf((FormField) obj);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @NotNull
    @Override
    public Iterator<FormField> iterator() {
        return this.items.iterator();
    }

    /**
     * size forwards here, so count is the one place the row count is read.
     */
    public int count() {
        return this.items.size();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof FormField)) {
            return -1;
        }
        return lastIndexOf((FormField) obj);
    }

    @NotNull
    @Override
    public ListIterator<FormField> listIterator() {
        return this.items.listIterator();
    }

    public int indexOf(@NotNull FormField element) {
        return this.items.indexOf(element);
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        return this.items.retainAll(elements);
    }

    @Override
    public void notifyChanged() {
        subscription.notifyChanged();
    }

    /**
     * The rows keep the order they were put in; ComponentStore.sortComponents, run after each
     * insertion or removal, tells the subscribers (the shown list) that the rows changed.
     */
    @Override
    public void sort() {
        notifyChanged();
    }

    @Override
    public final int size() {
        return count();
    }

    /**
     * The sublist is a view backed by the rows, so writes to it change this list too, again
     * without notifying.
     */
    @NotNull
    @Override
    public List<FormField> subList(int i, int i2) {
        return this.items.subList(i, i2);
    }

    public int lastIndexOf(@NotNull FormField element) {
        return this.items.lastIndexOf(element);
    }

    /**
     * Kotlin's CollectionToArray builds the array through size and iterator, and both forward to
     * the rows.
     */
    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    /**
     * The index form removes by position through removeAt and returns the removed row.
     */
    @Override
    public final FormField remove(int i) {
        return removeAt(i);
    }

    public boolean remove(@NotNull FormField element) {
        return this.items.remove(element);
    }

    @NotNull
    public FormField removeAt(int i) {
        return this.items.remove(i);
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends FormField> elements) {
        return this.items.addAll(elements);
    }

    @NotNull
    @Override
    public ListIterator<FormField> listIterator(int i) {
        return this.items.listIterator(i);
    }

    /**
     * Only a FormField is looked up and removed; anything else returns false.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof FormField)) {
            return false;
        }
        return remove((FormField) obj);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
