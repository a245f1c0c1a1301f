/*
 * Adapts pages of ReceivedFileItem to a RecyclerView. The constructor attaches the adapter and a
 * divider to the list. onCreateViewHolder inflates one swipeable row per holder, and each bind
 * fills the row's texts, selection box, detail button and click handlers. Clicks reach the
 * listener from BasePagedListAdapter as ItemClickEvent or OpenItemEvent, then close the row's
 * swipe. Every holder shares swipeRegistry: bind attaches the row's SwipeLayout to it and close
 * detaches it.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemReceivedFileBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

public final class ReceivedFileListAdapter extends BasePagedListAdapter<ReceivedFileItem> {
    /**
     * One tracker serves the whole adapter. Each row registers its SwipeLayout here on every bind.
     */
    @NotNull
    public final SwipeStateTracker swipeRegistry = new SwipeStateTracker();

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates the row through ReceivedFileBindingInflater. The cast below relies on it producing an
        // ItemReceivedFileBinding.
        ViewBinding viewBinding = ViewBindingDelegate.bindingOf(parent, ReceivedFileBindingInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bindingOf(...)");
        final ItemReceivedFileBinding binding = (ItemReceivedFileBinding) viewBinding;
        // The root SwipeLayout becomes the holder's itemView.
        SwipeLayout root = binding.getRoot();

        // Declared locally so bind and close capture this call's binding. Each holder works only
        // on the row views inflated in this call.
        final class ItemViewHolder extends RecyclerView.ViewHolder implements BindableHolder<ReceivedFileItem>, AutoCloseable {

            public ItemViewHolder(SwipeLayout layout) {
                super(layout);
            }

            @Override
            public void bind(@NotNull ReceivedFileItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                BasePagedListAdapter bindSelection = ReceivedFileListAdapter.this;
                AppCheckBox selectionBox = binding.checkbox;
                Intrinsics.checkNotNullExpressionValue(selectionBox, "checkbox");
                // The base adapter's bindCheckBox draws the selection state. It receives the
                // adapter, the item and the checkbox.
                bindSelection.bindCheckBox(bindSelection, item, selectionBox);

                ItemReceivedFileBinding itemBinding = binding;
                itemBinding.titleText.setText(item.getFileName());

                ItemReceivedFileBinding itemBinding2 = binding;
                itemBinding2.subtitleText.setText(item.getSenderDetails());

                ItemReceivedFileBinding itemBinding3 = binding;
                itemBinding3.detailText.setText(item.getDetailText());

                // Only DirectionalFileItem rows can show the detail button. Other items hide it,
                // which also clears it on a recycled row that showed it before.
                if (item instanceof DirectionalFileItem) {
                    FileDirection direction = ((DirectionalFileItem) item).getDirection();
                    int iconRes;
                    // Incoming maps to ic_inbound and Outgoing to ic_outbound. Any other direction
                    // gives 0, and the check below then passes false, which hides the button.
                    switch (direction) {
                        case Incoming:
                            iconRes = R.drawable.ic_inbound;
                            break;
                        case Outgoing:
                            iconRes = R.drawable.ic_outbound;
                            break;
                        default:
                            iconRes = 0;
                            break;
                    }
                    ItemReceivedFileBinding itemBinding4 = binding;
                    LinearLayout btnViewDetail = itemBinding4.btnViewDetail;
                    ItemReceivedFileBinding itemBinding5 = binding;
                    // The button is shown only for a nonzero iconRes. IconBinder receives the
                    // button and sets iconView from the same iconRes.
                    ViewExtensionsKt.setVisibleOrGone(btnViewDetail, iconRes != 0, new IconBinder(itemBinding5, iconRes));
                } else {
                    LinearLayout btnViewDetail = binding.btnViewDetail;
                    Intrinsics.checkNotNullExpressionValue(btnViewDetail, "btnViewDetail");
                    ViewExtensionsKt.setGone(btnViewDetail);
                }

                ItemReceivedFileBinding itemBinding6 = binding;
                View primaryArea = itemBinding6.primaryArea;
                ReceivedFileListAdapter adapter = ReceivedFileListAdapter.this;
                // Listeners are replaced on each bind, so a recycled row reports the item it shows
                // now.
                primaryArea.setOnClickListener((v) -> onPrimaryClick(adapter, item, itemBinding6, v));

                ItemReceivedFileBinding itemBinding7 = binding;
                View btnViewDetail2 = itemBinding7.btnViewDetail;
                ReceivedFileListAdapter adapter2 = ReceivedFileListAdapter.this;
                // The detail button sends OpenItemEvent instead of ItemClickEvent. Both handlers
                // then close the row's swipe.
                btnViewDetail2.setOnClickListener((v) -> onSecondaryClick(adapter2, item, itemBinding7, v));

                SwipeStateTracker tracker = ReceivedFileListAdapter.getSwipeRegistry(ReceivedFileListAdapter.this);
                SwipeLayout swipeActionView = binding.swipeActionView;
                Intrinsics.checkNotNullExpressionValue(swipeActionView, "swipeActionView");
                // Registers this row's SwipeLayout with the shared tracker on every bind.
                tracker.attach(swipeActionView);
            }

            @Override
            public void close() {
                SwipeStateTracker tracker = ReceivedFileListAdapter.getSwipeRegistry(ReceivedFileListAdapter.this);
                SwipeLayout swipeActionView = binding.swipeActionView;
                Intrinsics.checkNotNullExpressionValue(swipeActionView, "swipeActionView");
                tracker.detach(swipeActionView);
            }

            public static final void onPrimaryClick(ReceivedFileListAdapter this$0, ReceivedFileItem $item, ItemReceivedFileBinding $binding, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Intrinsics.checkNotNullParameter($binding, "$binding");
                // Passes the tapped view along with the item.
                this$0.getListener().invoke(new ItemClickEvent($item, view));
                $binding.swipeActionView.close(true, false);
            }

            public static final void onSecondaryClick(ReceivedFileListAdapter this$0, ReceivedFileItem $item, ItemReceivedFileBinding $binding, View view) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Intrinsics.checkNotNullParameter($binding, "$binding");
                this$0.getListener().invoke(new OpenItemEvent($item));
                $binding.swipeActionView.close(true, false);
            }
        }

        return new ItemViewHolder(root);
    }


    /**
     * Because the adapter attaches itself here, constructing it is enough to bind rvList. A new
     * ListDividerDecoration is added each time, so two adapters built on one list add two
     * dividers.
     */
    public ReceivedFileListAdapter(@NotNull RecyclerView rvList) {
        super();
        Intrinsics.checkNotNullParameter(rvList, "rvList");
        rvList.setAdapter(this);
        Context context = rvList.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        rvList.addItemDecoration(new ListDividerDecoration(context, false));
    }

    /**
     * Static accessor the local holder class uses to reach swipeRegistry.
     */
    public static final SwipeStateTracker getSwipeRegistry(ReceivedFileListAdapter $this) {
        return $this.swipeRegistry;
    }
}
