/*
 * Adds a loading footer, click forwarding and scroll tracking to the base pagination adapter.
 * Attaching to a RecyclerView creates a ScrollTracker for it. Detaching closes the adapter if it
 * is AutoCloseable and then drops the tracker. Each bind passes the holder to the current tracker
 * and gives ItemBinder holders a relay to the adapter's click handler. Recycling swaps that relay
 * for NoOpCallback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAppPaginationAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppPaginationAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/AppPaginationAdapter\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,51:1\n86#2,2:52\n*S KotlinDebug\n*F\n+ 1 AppPaginationAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/AppPaginationAdapter\n*L\n43#1:52,2\n*E\n")
public abstract class PaginationAdapter<T> extends PaginationAdapter2<T> {
    @Nullable
    public ScrollTracker scrollTracker;

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        try {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onDetachedFromRecyclerView(recyclerView);
            // Runs after the base detach, and the tracker is cleared only if close returns
            // normally.
            if (this instanceof AutoCloseable) {
                ((AutoCloseable) this).close();
            }
            this.scrollTracker = null;
        } catch (Throwable throwable) {
            // Exceptions from close, checked ones included, reach the caller unwrapped, even
            // though this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public final FooterViewHolder createFooterViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates the item_loading layout into the parent; LoadingViewHolder then starts the
        // spinner in it.
        View view = ViewExtensionsKt.inflateView(viewGroup, R.layout.item_loading);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        ItemBinder actionHost = holder instanceof ItemBinder ? (ItemBinder) holder : null;
        if (actionHost != null) {
            // Replacing the relay means the recycled holder no longer calls into this adapter.
            actionHost.setClickHandler(NoOpCallback.INSTANCE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach builds a new tracker, replacing any earlier one.
        this.scrollTracker = new ScrollTracker(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        ScrollTracker scrollTracker = this.scrollTracker;
        if (scrollTracker != null) {
            scrollTracker.track(holder);
        }
        if (holder instanceof ItemBinder) {
            // Forwards actions from the bound holder to the adapter's listener.
            final class ClickRelay extends Lambda implements Function1 {
                public ClickRelay() {
                    super(1);
                }

                public final void accept(@NotNull ClickEvent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PaginationAdapter.this.getClickHandler().invoke(it);
                }

                @Override
                public Object invoke(Object obj) {
                    accept((ClickEvent) obj);
                    return Unit.INSTANCE;
                }
            }
            ((ItemBinder) holder).setClickHandler(new ClickRelay());
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
