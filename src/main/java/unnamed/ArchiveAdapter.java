package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

/**
 * Adapter for archive document rows. Every holder shares one swipe tracker, so each holder
 * registers its swipe view on bind and unregisters it on close.
 */
public final class ArchiveAdapter extends BaseAdapter2<DocumentItem2> {

    @w68
    public final RecyclerView recyclerView;

    @w68
    public final SwipeStateTracker swipeItems;

    /**
     * Building the adapter attaches it to rvList at once, so no separate setAdapter call is
     * needed.
     */
    public ArchiveAdapter(@w68 RecyclerView rvList) {
        t76.p(rvList, "rvList");
        this.recyclerView = rvList;
        this.swipeItems = new SwipeStateTracker();
        rvList.setAdapter(this);
    }

    @w68
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@w68 ViewGroup parent, int viewType) {
        t76.p(parent, "parent");
        // Mask 6 sets bits 2 and 4, so each holder gets a binding inflated from parent and its own
        // new SubscriptionHolder.
        return new ItemHolder(parent, null, null, 6, null);
    }

    public final class ItemHolder
                extends RecyclerView.ViewHolder
                implements BindableHolder<DocumentItem2>,
                        Subscribable.CheckBoxListener {

        @w68
        public final ItemArchiveBinding binding;

        @w68
        public final Subscribable.CheckBoxListener signalBags;

        public ItemHolder(
                @w68 ViewGroup parent,
                @w68 ItemArchiveBinding binding,
                @w68 Subscribable.CheckBoxListener signalBags) {
            super(binding.getRoot());
            t76.p(parent, "parent");
            t76.p(binding, "binding");
            t76.p(signalBags, "signalBags");
            this.binding = binding;
            this.signalBags = signalBags;
        }

        // Fills in the binding and the signal bag when the mask marks them as left out
        public ItemHolder(
                ViewGroup viewGroup, ItemArchiveBinding itemArchiveBinding,
                Subscribable.CheckBoxListener checkBoxListener, int i,
                lp2 defaultConstructorMarker) {
            // Bit 2 replaces binding and bit 4 replaces the listener; a passed value is ignored
            // when its bit is set.
            this(
                    viewGroup,
                    (i & 2) != 0
                            ? ViewBindingDelegate.inflate(viewGroup, ArchiveBindingInflater.INSTANCE)
                            : itemArchiveBinding,
                    (i & 4) != 0 ? new Subscribable.SubscriptionHolder() : checkBoxListener);
        }

        @w68
        public final ItemArchiveBinding getBinding() {
            return this.binding;
        }

        public static final void onSelectClick(
                ArchiveAdapter this$0, DocumentItem2 item, View view) {
            this$0.getListener().invoke(new ConfirmSelectionAction(item, null, 2, null));
        }

        public static final void onEditClick(
                ArchiveAdapter this$0, DocumentItem2 item, View view) {
            this$0.getListener().invoke(new EditAction<>(item));
        }

        @Override
        public void subscribe(
                @w68 Subscribable subscribable,
                @w68 ju4<lic> subscription) {
            t76.p(subscribable, "<this>");
            t76.p(subscription, "subscription");
            this.signalBags.subscribe(subscribable, subscription);
        }

        @Override
        public void subscribeIfPresent(
                @o98 Subscribable subscribable,
                @w68 ju4<lic> subscription) {
            t76.p(subscription, "subscription");
            this.signalBags.subscribeIfPresent(subscribable, subscription);
        }

        /**
         * Unregisters the swipe view before closing the subscriptions made during bind.
         */
        @Override
        public void close() throws Exception {
            ArchiveAdapter.this.swipeItems.unregister(this.binding.swipeActionView);
            this.signalBags.close();
        }

        /**
         * Holders are recycled, so the click listeners are set again here and capture the item
         * being bound.
         */
        @Override
        public void bind(@w68 DocumentItem2 item) {
            t76.p(item, "item");
            this.binding.txtName.setText(item.getName());
            this.binding.txtSubtitle.setText(item.getSubtitle());
            this.binding.txtAmount.setText(item.getAmount());
            final ArchiveAdapter adapter = ArchiveAdapter.this;
            AppCheckBox checkbox = this.binding.checkbox;
            t76.o(checkbox, "checkbox");
            adapter.bindCheckBox(this, item, checkbox);
            // The accounting row is shown only for AccountingItem, the only kind the binder can
            // read a status from.
            ViewExtensions.setVisibleOrGone(
                    this.binding.accountingStatusContainer,
                    item instanceof AccountingItem,
                    new AccountingStatusBinder(item, this));
            View view = this.binding.btnSelect;
            view.setOnClickListener(v -> onSelectClick(adapter, item, v));
            View editView = this.binding.btnEdit;
            editView.setOnClickListener(v -> onEditClick(adapter, item, v));
            // Registered on every bind; close is the only place that unregisters it.
            adapter.swipeItems.register(this.binding.swipeActionView);
            // The enabled state is applied once now and, for Subscribable items, again whenever
            // the item signals.
            boolean z = item instanceof Enableable2;
            if (z) {
                setControlsEnabled(((Enableable2) item).isEnabled());
                Subscribable subscribable = (Subscribable) (item instanceof Subscribable ? item : null);
                if (subscribable != null) {
                    // Re-applies the enabled state whenever the item signals a change
                    final class EnabledStateRefresher extends ip6 implements ju4 {
                        EnabledStateRefresher() {
                            super(0);
                        }

                        public final void run() {
                            ItemHolder.refreshEnabled(
                                    ItemHolder.this, ((Enableable2) item).isEnabled());
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return lic.a;
                        }
                    }
                    subscribe(subscribable, new EnabledStateRefresher());
                }
            }
        }

        public static final void refreshEnabled(ItemHolder this$0, boolean enabled) {
            this$0.setControlsEnabled(enabled);
        }

        /**
         * Only the checkbox and the select button follow the enabled state; the edit button is
         * left as it is.
         */
        public final void setControlsEnabled(boolean enabled) {
            AppCheckBox checkbox = this.binding.checkbox;
            checkbox.setEnabled(enabled);
            View selectView = this.binding.btnSelect;
            selectView.setEnabled(enabled);
        }
    }

}
