/*
 * A mutable List of FormField that keeps its own copy of the fields and forwards each list
 * operation to that copy. It is also Subscribable through a subscription from SubscriptionFactory.
 * None of the mutating methods call notifyChanged, so subscribers registered with subscribe run
 * only when notifyChanged is called explicitly. The Object-typed contains, indexOf, lastIndexOf
 * and remove check the type first, then call the FormField-typed variants; createInvoiceFields
 * returns its fields in this class.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;
import org.jetbrains.annotations.NotNull;

/**
 * Members and behaviour match FieldList; only the type name differs.
 */
public final class CheckedFieldList implements List<FormField>, Subscribable, KMutableList
{
    /**
     * A separate mutable copy made by toMutableList, so later changes to the list passed in do not
     * show here, and changes here do not reach it.
     */
    public final List<FormField> delegate;
    /**
     * Holds the subscribers for this list; subscribe and notifyChanged only forward to it.
     */
    public final Subscribable.Subscription subscription;

    public CheckedFieldList(List<? extends FormField> fields)
    {
        super();
        this.delegate = CollectionsKt.toMutableList((Collection)fields);
        this.subscription = SubscriptionFactory.create();
    }

    public FormField set(int index, @NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.set(index, element);
    }

    /**
     * Returns the AutoCloseable handed back by the subscription.
     */
    @NotNull
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription)
    {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.subscription.subscribe(subscription);
    }

    public boolean addAll(int i, @NotNull Collection<? extends FormField> collection)
    {
        return delegate.addAll(i, collection);
    }

    public void clear()
    {
        delegate.clear();
    }

    /**
     * Anything that is not a FormField, null included, gives false without reaching containsField,
     * whose non-null check would otherwise throw.
     */
    public final boolean contains(Object obj)
    {
        if(!(obj instanceof FormField))
        {
            return false;
        }
        return containsField((FormField)obj);
    }

    public boolean containsAll(@NotNull Collection<? extends Object> elements)
    {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return delegate.containsAll(elements);
    }

    public void add(int index, @NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        delegate.add(index, element);
    }

    public boolean add(@NotNull FormField e)
    {
        Intrinsics.checkNotNullParameter(e, "element");
        return delegate.add(e);
    }

    public boolean containsField(@NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.contains(element);
    }

    @NotNull
    public FormField get(int index)
    {
        return delegate.get(index);
    }

    /**
     * Non-FormField arguments, null included, return -1 instead of failing the non-null check in
     * indexOfField.
     */
    public final int indexOf(Object obj)
    {
        if(!(obj instanceof FormField))
        {
            return -1;
        }
        return indexOfField((FormField)obj);
    }

    public boolean isEmpty()
    {
        return delegate.isEmpty();
    }

    @NotNull
    public Iterator<FormField> iterator()
    {
        return delegate.iterator();
    }

    /**
     * size() forwards here, so both report the copy's size.
     */
    public int count()
    {
        return delegate.size();
    }

    public final int lastIndexOf(Object obj)
    {
        if(!(obj instanceof FormField))
        {
            return -1;
        }
        return lastIndexOfField((FormField)obj);
    }

    @NotNull
    public ListIterator<FormField> listIterator()
    {
        return delegate.listIterator();
    }

    public int indexOfField(@NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.indexOf(element);
    }

    public boolean removeAll(@NotNull Collection<? extends Object> elements)
    {
        return delegate.removeAll(elements);
    }

    public boolean retainAll(@NotNull Collection<? extends Object> elements)
    {
        return delegate.retainAll(elements);
    }

    @Override
    public void notifyChanged()
    {
        subscription.notifyChanged();
    }

    public final int size()
    {
        return count();
    }

    /**
     * The returned view reads and writes through to the private copy.
     */
    @NotNull
    public List<FormField> subList(int fromIndex, int toIndex)
    {
        return delegate.subList(fromIndex, toIndex);
    }

    public int lastIndexOfField(@NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.lastIndexOf(element);
    }

    /**
     * Both toArray forms build the array from this list via CollectionToArray.
     */
    public Object[] toArray()
    {
        return CollectionToArray.toArray(this);
    }

    /**
     * Index-based removal goes through removeAt, which returns the removed field.
     */
    public final FormField remove(int i)
    {
        return removeAt(i);
    }

    public boolean removeField(@NotNull FormField element)
    {
        Intrinsics.checkNotNullParameter(element, "element");
        return delegate.remove(element);
    }

    @NotNull
    public FormField removeAt(int i)
    {
        return delegate.remove(i);
    }

    public boolean addAll(@NotNull Collection<? extends FormField> elements)
    {
        return delegate.addAll(elements);
    }

    @NotNull
    public ListIterator<FormField> listIterator(int index)
    {
        return delegate.listIterator(index);
    }

    /**
     * Non-FormField arguments return false and nothing is removed.
     */
    public final boolean remove(Object obj)
    {
        if(!(obj instanceof FormField))
        {
            return false;
        }
        return removeField((FormField)obj);
    }

    public <T> T[] toArray(@NotNull T[] array)
    {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[])CollectionToArray.toArray(this, array);
    }
}
