/*
 * Shows archived documents in a paged RecyclerView list, one ItemHolder per row. The adapter
 * installs itself on the given RecyclerView, owns one SwipeStateTracker shared by all rows, and
 * reports row clicks through the listener inherited from BasePagedListAdapter. Each holder fills
 * its views in bind, attaches its swipe view to the tracker, and may subscribe to the item for
 * enabled-state changes. close detaches the swipe view and closes the holder's subscriptions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.databinding.ItemArchiveBinding;
import com.dradenix.billtobox.v2.data.model.HasArchiveDTO;

public final class ArchiveAdapter extends BasePagedListAdapter<DocumentItem2> {

    @NotNull
    public final RecyclerView recyclerView;

    /**
     * One tracker for the whole list: each holder attaches its swipe view in bind and detaches it
     * in close.
     */
    @NotNull
    public final SwipeStateTracker swipeItems;

    /**
     * Attaches itself to rvList at once, so the caller needs no separate setAdapter call.
     */
    public ArchiveAdapter(@NotNull RecyclerView rvList) {
        Intrinsics.checkNotNullParameter(rvList, "rvList");
        this.recyclerView = rvList;
        this.swipeItems = new SwipeStateTracker();
        rvList.setAdapter(this);
    }

    /**
     * viewType is ignored, so every row uses ItemHolder. The mask 6 has bits 2 and 4 set (6 & 2 =
     * 2, 6 & 4 = 4), so the holder inflates its own ItemArchiveBinding into parent and creates a
     * fresh SubscriptionHolder.
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemHolder(parent, null, null, 6, null);
    }

    /**
     * As an inner class, the holder reaches the adapter's listener and swipe tracker. It forwards
     * its subscription calls to signalBags.
     */
    public final class ItemHolder
                extends RecyclerView.ViewHolder
                implements BindableHolder<DocumentItem2>,
                        Subscribable.CheckBoxListener {

        @NotNull
        public final ItemArchiveBinding binding;

        @NotNull
        public final Subscribable.CheckBoxListener signalBags;

        public ItemHolder(
                @NotNull ViewGroup parent,
                @NotNull ItemArchiveBinding binding,
                @NotNull Subscribable.CheckBoxListener signalBags) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(signalBags, "signalBags");
            this.binding = binding;
            this.signalBags = signalBags;
        }

        // Fills in the binding and the signal bag when the mask marks them as left out
        public ItemHolder(
                ViewGroup viewGroup, ItemArchiveBinding itemArchiveBinding,
                Subscribable.CheckBoxListener checkBoxListener, int i,
                DefaultConstructorMarker defaultConstructorMarker) {
            this(
                    viewGroup,
                    (i & 2) != 0
                            ? (ItemArchiveBinding) ViewBindingDelegate.bindingOf(viewGroup, ArchiveBindingInflater.INSTANCE)
                            : itemArchiveBinding,
                    (i & 4) != 0 ? new Subscribable.SubscriptionHolder() : checkBoxListener);
        }

        @NotNull
        public final ItemArchiveBinding getBinding() {
            return this.binding;
        }

        /**
         * Sends a ConfirmSelectionAction for the bound item to the adapter's listener.
         */
        public static final void onSelectClick(
                ArchiveAdapter this$0, DocumentItem2 item, View view) {
            this$0.getListener().invoke(new ConfirmSelectionAction(item, null, 2, null));
        }

        /**
         * Sends an OpenItemEvent for the bound item to the adapter's listener.
         */
        public static final void onEditClick(
                ArchiveAdapter this$0, DocumentItem2 item, View view) {
            this$0.getListener().invoke(new OpenItemEvent(item));
        }

        /**
         * Delegates to signalBags, the same object that close closes.
         */
        @Override
        public void addSubscription(
                @NotNull Subscribable subscribable,
                @NotNull Function0<Unit> subscription) {
            Intrinsics.checkNotNullParameter(subscribable, "<this>");
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.signalBags.addSubscription(subscribable, subscription);
        }

        @Override
        public void subscribeTo(
                @Nullable Subscribable subscribable,
                @NotNull Function0<Unit> subscription) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.signalBags.subscribeTo(subscribable, subscription);
        }

        /**
         * Detaches the swipe view from the shared tracker first, then closes the subscriptions.
         */
        @Override
        public void close() throws Exception {
            ArchiveAdapter.this.swipeItems.detach(this.binding.swipeActionView);
            this.signalBags.close();
        }

        /**
         * The click lambdas capture this item, so each bind replaces the listeners left by the row
         * the holder showed before.
         */
        @Override
        public void bind(@NotNull DocumentItem2 item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.txtName.setText(item.getName());
            this.binding.txtSubtitle.setText(item.getInvoiceDate());
            this.binding.txtAmount.setText(item.getAmount());
            final ArchiveAdapter adapter = ArchiveAdapter.this;
            AppCheckBox checkbox = this.binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
            adapter.bindCheckBox(this, item, checkbox);
            // The container is shown only for items that carry archive data; the
            // AccountingStatusBinder fills the status text from that data.
            ViewExtensionsKt.setVisibleOrGone(
                    this.binding.accountingStatusContainer,
                    item instanceof HasArchiveDTO,
                    new AccountingStatusBinder(item, this));
            View view = this.binding.btnSelect;
            view.setOnClickListener(v -> onSelectClick(adapter, item, v));
            View editView = this.binding.btnEdit;
            editView.setOnClickListener(v -> onEditClick(adapter, item, v));
            // Registers this row's swipe view with the shared tracker; close detaches it.
            adapter.swipeItems.attach(this.binding.swipeActionView);
            // Only items that expose an enabled flag touch the controls; for other items, the
            // checkbox and the select button keep their last state.
            boolean z = item instanceof Enableable2;
            if (z) {
                setControlsEnabled(((Enableable2) item).isEnabled());
                // An item that is Enableable2 but not Subscribable gets its enabled state once,
                // with no later refresh.
                Subscribable subscribable = (Subscribable) (item instanceof Subscribable ? item : null);
                if (subscribable != null) {
                    // Re-applies the enabled state whenever the item signals a change
                    final class EnabledStateRefresher extends Lambda implements Function0 {
                        EnabledStateRefresher() {
                            super(0);
                        }

                        /**
                         * Reads isEnabled again at each signal rather than reusing the value read
                         * in bind.
                         */
                        public final void run() {
                            ItemHolder.refreshEnabled(
                                    ItemHolder.this, ((Enableable2) item).isEnabled());
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    addSubscription(subscribable, new EnabledStateRefresher());
                }
            }
        }

        public static final void refreshEnabled(ItemHolder this$0, boolean enabled) {
            this$0.setControlsEnabled(enabled);
        }

        /**
         * Enables or disables the checkbox and the select button together; the edit button is not
         * touched.
         */
        public final void setControlsEnabled(boolean enabled) {
            AppCheckBox checkbox = this.binding.checkbox;
            checkbox.setEnabled(enabled);
            View selectView = this.binding.btnSelect;
            selectView.setEnabled(enabled);
        }
    }

}
