/*
 * Shows one FlowItem in a RecyclerView row: a title, an activated state, and one child view per
 * value, each with text and a close button, laid out by the binding's flow helper. bind sets the
 * background and minimum height from the item, then hands BindHolderAction to subscribeTo; that
 * action draws the title, child views and enabled states. The child views come from viewPool,
 * which creates them through CreateContainerView and fills each through BindItemAction.
 * Subscriptions are delegated to one SubscriptionHolder, and row clicks go to a replaceable
 * handler that starts as NoOpListener.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class MutableFlowHolder extends RecyclerView.ViewHolder implements BindableHolder<FlowItem>, Subscribable.CheckBoxListener, ItemBinder {

    /**
     * Row binding: its container holds the child views, and its flow references their ids.
     */
    public final ItemFlowSelectionsBinding binding;
    /**
     * addSubscription, subscribeTo and close all forward to this holder.
     */
    public final Subscribable.SubscriptionHolder $$delegate_0;

    /**
     * Manages the child views inside binding.container, sized to the bound item's value count.
     */
    public final ListHolder viewPool;

    /**
     * Never starts null: the constructor sets NoOpListener until setClickHandler replaces it.
     */
    public Function1<? super ClickEvent, Unit> onSelected;

    /**
     * Captures the item and the holder so that drawing can run later, when subscribeTo invokes it.
     */
    public static final class BindHolderAction extends Lambda implements Function0<Unit> {
        public final FlowItem $item;
        public final MutableFlowHolder this$0;

        public BindHolderAction(FlowItem flowItem, MutableFlowHolder mutableFlowHolder) {
            super(0);
            this.$item = flowItem;
            this.this$0 = mutableFlowHolder;
        }

        public final void run() {
            FlowItem flowItem = this.$item;
            // Items that are not Enableable count as enabled, and items that are not Selectable
            // count as not selected.
            Enableable enableable = flowItem instanceof Enableable ? (Enableable) flowItem : null;
            boolean isEnabled = enableable != null ? enableable.isEnabled() : true;
            this.this$0.getBinding().title.setText(this.$item.getName());
            View container = this.this$0.getBinding().container;
            FlowItem item = this.$item;
            Selectable selectable = item instanceof Selectable ? (Selectable) item : null;
            container.setActivated(selectable != null ? selectable.isSelected() : false);
            // Sizes the pool to the item's value count, building new views with
            // CreateContainerView and binding each index with BindItemAction, so three values ask
            // for three views.
            ListHolder.setup$default(this.this$0.viewPool, this.$item.getValues().size(), 0, new CreateContainerView(this.this$0), new BindItemAction(this.$item, isEnabled), 2, null);
            // The flow lays out only the views whose ids it references, so the ids are refreshed
            // after every resize of the pool.
            this.this$0.getBinding().flow.setReferencedIds(CollectionsKt.toIntArray(this.this$0.viewPool.getItems()));
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared default click handler, so a holder can be built without supplying one.
     */
    public static final class NoOpListener extends Lambda implements Function1<ClickEvent, Unit> {
        public static final NoOpListener INSTANCE = new NoOpListener();

        public NoOpListener() {
            super(1);
        }

        @Override
        public Unit invoke(ClickEvent clickEvent) {
            handle(clickEvent);
            return Unit.INSTANCE;
        }

        // Ignores every event.
        public final void handle(ClickEvent it) {
        }
    }

    /**
     * Wraps ItemFlowItemDeletableBinding.inflate as a three-argument function that
     * ViewBindingDelegate.bindingOf accepts.
     */
    public static final class DeletableItemInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemFlowItemDeletableBinding> {
        public static final DeletableItemInflater INSTANCE = new DeletableItemInflater();

        public DeletableItemInflater() {
            super(3, ItemFlowItemDeletableBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/paperflow/databinding/ItemFlowItemDeletableBinding;", 0);
        }

        public final ItemFlowItemDeletableBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
            return ItemFlowItemDeletableBinding.inflate(p0, viewGroup, z);
        }

        @Override
        public ItemFlowItemDeletableBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
            // Unboxes the attach flag; a null Boolean would throw NullPointerException here.
            return invoke(layoutInflater, viewGroup, bool.booleanValue());
        }
    }

    /**
     * Same adapter for the row layout, used when the constructor must inflate its own binding.
     */
    public static final class FlowSelectionsInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemFlowSelectionsBinding> {
        public static final FlowSelectionsInflater INSTANCE = new FlowSelectionsInflater();

        public FlowSelectionsInflater() {
            super(3, ItemFlowSelectionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/paperflow/databinding/ItemFlowSelectionsBinding;", 0);
        }

        public final ItemFlowSelectionsBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
            return ItemFlowSelectionsBinding.inflate(p0, viewGroup, z);
        }

        @Override
        public ItemFlowSelectionsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
            return invoke(layoutInflater, viewGroup, bool.booleanValue());
        }
    }

    /**
     * Ignores the ViewGroup it is given and returns a new view from getRootView.
     */
    public static final class CreateContainerView extends Lambda implements Function1<ViewGroup, View> {
        public final MutableFlowHolder this$0;

        public CreateContainerView(MutableFlowHolder mutableFlowHolder) {
            super(1);
            this.this$0 = mutableFlowHolder;
        }

        @Override
        public final View invoke(ViewGroup acquireOrCreate) {
            View rootView;
            rootView = this.this$0.getRootView();
            return rootView;
        }
    }

    /**
     * Binds value i of the item into one child view, setting its text, its tag, its two click
     * listeners and its enabled state.
     */
    public static final class BindItemAction extends Lambda implements Function2<Integer, View, Unit> {
        public final boolean $isEnabled;
        public final FlowItem $item;

        public BindItemAction(FlowItem flowItem, boolean z) {
            super(2);
            this.$item = flowItem;
            this.$isEnabled = z;
        }

        @Override
        public Unit invoke(Integer num, View view) {
            invoke(num.intValue(), view);
            return Unit.INSTANCE;
        }

        public final void invoke(int i, View it) {
            TextView textView = (TextView) it.findViewById(com.dradenix.billtobox.R.id.txtItem);
            View closeButton = it.findViewById(com.dradenix.billtobox.R.id.lbClose);
            CharSequence charSequence = this.$item.getValues().get(i);
            textView.setTag(com.dradenix.billtobox.R.id.tag_item, charSequence);
            textView.setText(this.$item.getValues().get(i));
            // The lambdas keep charSequence, so a click reports the value shown at bind time even
            // if the list changes later.
            textView.setOnClickListener(view -> onItemClicked(this.$item, charSequence, view));
            closeButton.setOnClickListener(view -> onCloseClicked(this.$item, charSequence, view));
            // The enabled state is set on the row and on both controls, so a disabled item blocks
            // taps on its text and on its close button.
            it.setEnabled(this.$isEnabled);
            textView.setEnabled(this.$isEnabled);
            closeButton.setEnabled(this.$isEnabled);
        }

        /**
         * Passes the tapped value with true to the item when it is a ValueSetter; any other item
         * ignores the tap.
         */
        public static final void onItemClicked(FlowItem item, CharSequence it, View view) {
            ValueSetter valueSetter = item instanceof ValueSetter ? (ValueSetter) item : null;
            if (valueSetter != null) {
                valueSetter.setValue(it, true);
            }
        }

        /**
         * Makes the same setValue(value, true) call as onItemClicked.
         */
        public static final void onCloseClicked(FlowItem item, CharSequence it, View view) {
            ValueSetter valueSetter = item instanceof ValueSetter ? (ValueSetter) item : null;
            if (valueSetter != null) {
                valueSetter.setValue(it, true);
            }
        }
    }

    /**
     * Bit 2 of i selects inflation: i = 2 inflates a new binding into viewGroup, while i = 0 uses
     * the given one.
     */
    public MutableFlowHolder(ViewGroup viewGroup, ItemFlowSelectionsBinding itemFlowSelectionsBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(viewGroup, (i & 2) != 0 ? (ItemFlowSelectionsBinding) ViewBindingDelegate.bindingOf(viewGroup, FlowSelectionsInflater.INSTANCE) : itemFlowSelectionsBinding);
    }

    public final ItemFlowSelectionsBinding getBinding() {
        return this.binding;
    }

    /**
     * Each call inflates a fresh child view for the container and gives it a generated id, which
     * the flow needs in order to reference it.
     */
    public final View getRootView() {
        ConstraintLayout container = this.binding.container;
        View root = ViewBindingDelegate.bindingOf(container, DeletableItemInflater.INSTANCE).getRoot();
        root.setId(View.generateViewId());
        return root;
    }

    /**
     * Creates the delegate and the pool before any bind, and sets the no-op handler so
     * getClickHandler has a value from the start.
     */
    public MutableFlowHolder(ViewGroup viewGroup, ItemFlowSelectionsBinding itemFlowSelectionsBinding) {
        super(itemFlowSelectionsBinding.getRoot());
        this.$$delegate_0 = new Subscribable.SubscriptionHolder();
        this.binding = itemFlowSelectionsBinding;
        ConstraintLayout container = itemFlowSelectionsBinding.container;
        this.viewPool = new ListHolder(container);
        this.onSelected = NoOpListener.INSTANCE;
    }

    @Override
    public void bind(FlowItem item) {
        Integer num = null;
        IconItem iconItem = item instanceof IconItem ? (IconItem) item : null;
        Drawable l = null;
        if (iconItem != null) {
            int iconRes = iconItem.getIconRes();
            // A zero resource id means no background.
            if (iconRes != 0) {
                l = ContextCompat.getDrawable(this.itemView.getContext(), iconRes);
            }
        }
        SpacingItem spacingItem = item instanceof SpacingItem ? (SpacingItem) item : null;
        if (spacingItem != null) {
            num = Integer.valueOf(spacingItem.getSpacingRes());
        }
        int i = 0;
        // A spacing id of 0 counts as none, so a SpacingItem with 0, or an item that is not a
        // SpacingItem, gets minimum height 0.
        if (num != null) {
            int intValue = num.intValue();
            Integer valueOf = Integer.valueOf(intValue);
            int intValue2 = valueOf.intValue();
            if (intValue2 == 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                i = this.itemView.getResources().getDimensionPixelOffset(valueOf.intValue());
            }
        }
        ConstraintLayout container = this.binding.container;
        ItemViewBinder.bind(container, item);
        // Both values are set on every bind, even to null and 0, so a recycled row drops the
        // background and height of its previous item.
        this.binding.container.setBackground(l);
        this.binding.container.setMinHeight(i);
        // Items that are not Subscribable pass null; SubscriptionHolder decides how that null and
        // the redraw action are handled.
        subscribeTo(item instanceof Subscribable ? (Subscribable) item : null, new BindHolderAction(item, this));
    }

    @Override
    public Function1<ClickEvent, Unit> getClickHandler() {
        // Unchecked cast from the stored wildcard function type.
        return (Function1<ClickEvent, Unit>) this.onSelected;
    }

    @Override
    public void setClickHandler(Function1<? super ClickEvent, Unit> function1) {
        this.onSelected = function1;
    }

    @Override
    public void addSubscription(Subscribable subscribable, Function0<Unit> subscription) {
        this.$$delegate_0.addSubscription(subscribable, subscription);
    }

    @Override
    public void close() {
        this.$$delegate_0.close();
    }

    @Override
    public void subscribeTo(Subscribable subscribable, Function0<Unit> subscription) {
        this.$$delegate_0.subscribeTo(subscribable, subscription);
    }
}
