/*
 * Backs a RecyclerView with a list of wrapper elements, each carrying an item and a view type. The
 * view type is passed to DataBindingUtil.inflate as the layout resource, each new holder receives
 * the current listener, and binding hands the holder its position and wrapper. Every mutating
 * method edits the items list and then sends the matching change notification, so edits should go
 * through those methods rather than through the list from getElements. The static Default helpers
 * use a bit mask to fill in omitted arguments before delegating.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

@SourceDebugExtension(
        "SMAP\n" +
        "ViewTypeAdapter.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 ViewTypeAdapter.kt\n" +
        "com/dradenix/billtobox/helpers/adapter/ViewTypeAdapter\n" +
        "+ 2 _Collections.kt\n" +
        "kotlin/collections/CollectionsKt___CollectionsKt\n" +
        "+ 3 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n" +
        "1#1,141:1\n" +
        "350#2,7:142\n" +
        "1747#2,3:149\n" +
        "1855#2,2:153\n" +
        "1#3:152\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 ViewTypeAdapter.kt\n" +
        "com/dradenix/billtobox/helpers/adapter/ViewTypeAdapter\n" +
        "*L\n" +
        "42#1:142,7\n" +
        "131#1:149,3\n" +
        "139#1:153,2\n" +
        "*E\n"
)

public class ViewTypeAdapter<T extends ViewTypeItem, E extends ItemWrapper<? extends T>>
        extends RecyclerView.Adapter<ViewTypeHolder<T>>
        implements ListSource<List<? extends E>>
{

    @NotNull
    public final List<E> items = new ArrayList();

    @Nullable
    public ItemListener listener;


    @Nullable
    public final T getItemAt(int position) {
        // Out-of-range positions, including negatives, give null instead of throwing. Otherwise
        // the item is unwrapped from the wrapper at that position.
        return position >= 0 && position < getItemCount() ?
                items.get(position).getItem() : null;
    }

    @Nullable
    public final E getElementAt(int position) {
        return position >= 0 && position < getItemCount() ?
                items.get(position) : null;
    }

    public final boolean hasItemOfClass(@NotNull Class<?> clazz) {
        Iterator<E> it = items.iterator();
        int index = 0;

        // The index only signals found or not found: it becomes -1 when the iterator runs out, and
        // a match stops the loop with a non-negative value.
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }

            E next = it.next();
            // The runtime class is compared exactly, so an item whose class is a subclass of clazz
            // does not match.
            if (next.getItem().getClass() == clazz) {
                break;
            }

            index++;
        }

        return index != -1;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public final void onBindViewHolder(@NotNull ViewTypeHolder<T> holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    @CallSuper
    public void replaceAll(@NotNull List<? extends E> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    @NotNull
    public final ViewTypeHolder<T> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The view type doubles as the layout resource id, so each wrapper's getViewType must
        // return a data-binding layout. attachToParent is false because RecyclerView adds the view
        // itself.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return new ViewTypeHolder<>(viewBinding, listener);
    }

    public final void setListener(@Nullable ItemListener listener) {
        this.listener = listener;
    }


    @CallSuper
    public void addElement(@NotNull E data, @Nullable Integer position) {
        if (position != null) {
            // A non-null position inserts there and shifts later elements. It must lie within
            // 0..size, or the list throws.
            items.add(position.intValue(), data);
            notifyItemInserted(position.intValue());
        } else {
            items.add(data);
            // After the append the list holds at least one element, so this notifies the last
            // index, size - 1.
            notifyItemInserted(items.isEmpty() ? 0 : items.size() - 1);
        }
    }

    @CallSuper
    public void setElements(@NotNull List<? extends E> data, int position) {
        int currentPosition = position;
        final int size = data.size();
        final int oldSize = items.size();
        // Overwrites existing slots from position onward and appends whatever runs past the end. A
        // position beyond the end also appends, at the current end rather than at position.
        for (int i = 0; i < size; i++) {
            if (currentPosition >= items.size()) {
                items.add(data.get(i));
            } else {
                items.set(currentPosition, data.get(i));
            }
            currentPosition++;
        }

        // Example: with 5 items, position 3 and 4 new elements, slots 3 and 4 are overwritten, so
        // changed = min(5, 7) - 3 = 2. The other 2 elements are appended and notified as inserted
        // at index 5. With position 7 on 5 items, changed is 0.
        int changed = Math.max(0, Math.min(oldSize, position + size) - position);
        if (changed > 0) {
            notifyItemRangeChanged(position, changed);
        }
        int inserted = items.size() - oldSize;
        if (inserted > 0) {
            notifyItemRangeInserted(oldSize, inserted);
        }
    }

    @CallSuper
    public void setElement(@NotNull E data, int position) {
        items.set(position, data);
        notifyItemChanged(position);
    }



    @CallSuper
    public void addElements(@NotNull List<? extends E> data, @Nullable Integer position) {
        if (position != null) {
            items.addAll(position.intValue(), data);
            notifyItemRangeInserted(position.intValue(), data.size());
        } else {
            int start = items.size();
            items.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }


    @CallSuper
    public void removeElement(int position) {
        // Only the upper bound is checked: positions at or past the end are ignored, but a
        // negative position reaches remove and throws.
        if (position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void forEachElement(@NotNull Function1<? super T, Unit> action) {
        for (E e : items) {
            action.invoke(e.getItem());
        }
    }

    @Nullable
    public E findElement(@NotNull Function1<? super T, Boolean> predicate) {
        for (E element : items) {
            if (predicate.invoke(element.getItem())) {
                return element;
            }
        }
        return null;
    }

    public boolean containsElement(@NotNull Function1<? super T, Boolean> predicate) {
        Iterable items = this.items;
        // An empty list returns false without calling the predicate. Otherwise the first element
        // whose item matches returns true.
        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if ((Boolean) ((Function1) predicate).invoke(((ItemWrapper) it.next()).getItem())) {
                    return true;
                }
            }
        }
        return false;
    }

    @CallSuper
    public void removeElements(int fromIndex, int toIndex) {
        // Removes the inclusive range fromIndex..toIndex. i counts down from toIndex once per
        // removal and stops below fromIndex. Example: fromIndex 2 and toIndex 4 on 10 items
        // removes three elements, leaves i = 1 and notifies 4 - 1 = 3. With only 4 items, two are
        // removed and the count is 2.
        ListIterator<E> iterator = items.listIterator(fromIndex);
        int i = toIndex;
        while (iterator.hasNext()) {
            iterator.next();
            if (fromIndex > i) {
                break;
            }
            iterator.remove();
            i--;
        }
        notifyItemRangeRemoved(fromIndex, toIndex - i);
    }

    // Applies the default position (none) when bit 2 of the mask is set.
    public static void addElementDefault(
            ViewTypeAdapter adapter,
            ItemWrapper data,
            Integer position,
            int mask,
            Object handler) {
        // A non-null handler marks a super call with default arguments, which is rejected.
        // Otherwise a set bit 2 discards the given position, so the element is appended.
        if (handler != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: insertElement");
        } else {
            if ((mask & 2) != 0) {
                position = null;
            }
            adapter.addElement(data, position);
        }
    }

    // Applies the default position (none) when bit 2 of the mask is set.
    public static void addElementsDefault(ViewTypeAdapter adapter, List data, Integer position, int mask,
                                          Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertElements");
        } else {
            if ((mask & 2) != 0) {
                position = null;
            }
            adapter.addElements(data, position);
        }
    }

    // Applies the default end index (last element) when bit 2 of the mask is set.
    public static void removeElementsDefault(
            ViewTypeAdapter adapter, int fromIndex, int toIndex, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeElements");
        } else {
            if ((mask & 2) != 0) {
                // The default end index is the last element, so passing only fromIndex removes
                // everything from there to the end.
                toIndex = adapter.items.size() - 1;
            }
            adapter.removeElements(fromIndex, toIndex);
        }
    }

    @NotNull
    public final List<E> getElements() {
        // Returns the live backing list, not a copy. Changes made through it send no notifications
        // to RecyclerView.
        return items;
    }

    @Nullable
    public final ItemListener getListener() {
        return listener;
    }

    @CallSuper
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public final void setListenerNullable(@Nullable ItemListener listener) {
        this.listener = listener;
    }
}
