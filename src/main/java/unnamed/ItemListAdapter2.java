/*
 * Base RecyclerView adapter that holds a nullable item list and ties the closing of AutoCloseable
 * holders, and of the adapter itself, to RecyclerView callbacks. setItems swaps the list and
 * refreshes every row, while getItemCount and getItems treat a null list as empty. On each bind
 * the holder is closed first, clicks from ItemBinder holders are forwarded to the adapter's own
 * click handler, and the item at the position goes to BindableHolder.bind. Recycling closes the
 * holder again and detaching closes the adapter. Checked exceptions from close leave these
 * overrides unwrapped through rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nRecyclerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RecyclerAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/RecyclerAdapter\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,42:1\n86#2,2:43\n86#2,2:45\n86#2,2:47\n*S KotlinDebug\n*F\n+ 1 RecyclerAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/RecyclerAdapter\n*L\n21#1:43,2\n26#1:45,2\n36#1:47,2\n*E\n")
public abstract class ItemListAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null means no list has been set; the adapter then reports zero rows and binds nothing.
     */
    @Nullable
    public List<? extends T> items;

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        try {
            super.onDetachedFromRecyclerView(recyclerView);
            // The adapter itself is closed on detach when it is AutoCloseable.
            AutoCloseable closeable = this instanceof AutoCloseable ? (AutoCloseable) this : null;
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // Read once into a local, so the null check and size come from the same list.
        List<? extends T> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        try {
            super.onViewRecycled(holder);
            // A holder going back to the pool is closed, the same step that is taken before every
            // bind.
            AutoCloseable closeable = holder instanceof AutoCloseable ? (AutoCloseable) holder : null;
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @NotNull
    public final List<T> getItems() {
        List<? extends T> items = this.items;
        // Unchecked cast from List<? extends T>; the same list object is returned, not a copy.
        return items == null ? CollectionsKt.emptyList() : (List<T>) items;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(@Nullable List<? extends T> items) {
        this.items = items;
        // Refreshes every row with no diffing, which is why the lint warning is suppressed.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // Closing before binding lets a reused holder drop what its previous bind set up; this
            // happens even when items is null.
            AutoCloseable closeable = holder instanceof AutoCloseable ? (AutoCloseable) holder : null;
            if (closeable != null) {
                closeable.close();
            }

            // Both adapter and holder must be ItemBinder. The forwarder looks up the adapter's
            // handler at each click, so a handler changed later still receives events.
            if (this instanceof ItemBinder && holder instanceof ItemBinder) {
                final class ClickForwarder extends Lambda implements Function1 {
                    public ClickForwarder() {
                        super(1);
                    }

                    public final void forward(@NotNull ClickEvent event) {
                        ((ItemBinder) ItemListAdapter2.this).getClickHandler().invoke(event);
                    }

                    @Override
                    public Object invoke(Object o) {
                        forward((ClickEvent) o);
                        return Unit.INSTANCE;
                    }
                }
                ((ItemBinder) holder).setClickHandler(new ClickForwarder());
            }

            List<? extends T> items = this.items;
            // With no list the holder stays closed and unbound.
            if (items == null) {
                return;
            }

            BindableHolder bindable = holder instanceof BindableHolder ? (BindableHolder) holder : null;
            if (bindable != null) {
                // position must be inside the current list, or get throws
                // IndexOutOfBoundsException.
                bindable.bind(items.get(position));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception from AutoCloseable.close() without wrapping it.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw, which ends the catch block for the compiler.
        throw (E) thrown;
    }
}
