/*
 * Binds a FlowSelectionItem to a RecyclerView row. The row shows a title and one option view per
 * option, placed in a constraint container and laid out through the flow helper, and each view's
 * selected state follows the item's selection. bind hands two refresh actions to the shared
 * SubscriptionHolder delegate: BindAction, keyed on the item, rebuilds the title and option views,
 * and ApplySelection, keyed on the options list, marks which option views are selected. A click on
 * an option first updates the selection when the options list is a SelectionTarget, then reports
 * an OptionClickEvent to the current click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

public final class FlowSelectionHolder extends RecyclerView.ViewHolder
        implements BindableHolder<FlowSelectionItem>, Subscribable.CheckBoxListener, ItemBinder {
    public final ItemFlowSelectionsBinding binding;
    public final Subscribable.SubscriptionHolder delegate;
    /**
     * Manages the option child views inside binding.container; BindAction asks it for exactly
     * options.size() views on each rebuild.
     */
    public final ListHolder viewPool;
    /**
     * Receives an OptionClickEvent after every option click; it starts as NoOpSelectionListener
     * and is replaced through setClickHandler.
     */
    public Function1<? super ClickEvent, Unit> onSelected;

    // Bit 2 of the mask marks the binding as defaulted, so it is inflated into the parent.
    public FlowSelectionHolder(ViewGroup parent, ItemFlowSelectionsBinding binding, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is clear, the binding passed in is used as is and must be non-null, since its
        // root is handed to the RecyclerView.ViewHolder constructor.
        this(parent, (mask & 2) != 0 ? ViewBindingExt.inflateBinding(parent, HolderBindingInflater.INSTANCE) : binding);
    }

    public FlowSelectionHolder(ViewGroup parent, ItemFlowSelectionsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder owns its own SubscriptionHolder, and addSubscription, subscribeTo and close
        // all forward to it.
        delegate = new Subscribable.SubscriptionHolder();
        ConstraintLayout container = binding.container;
        viewPool = new ListHolder(container);
        onSelected = NoOpSelectionListener.INSTANCE;
    }

    @Override
    public void bind(FlowSelectionItem item) {
        // The item is the subscription source only when it implements Subscribable; otherwise null
        // is passed. BindAction carries both the item and this holder so it can rebuild the row.
        subscribeTo((Subscribable) (item instanceof Subscribable ? item : null), new BindAction(item, this));
        List options = item.getOptions();

        // Marks every option view as selected when its tag is part of the current selection.
        final class ApplySelection extends Lambda implements Function0 {
            public ApplySelection() {
                super(0);
            }

            /**
             * Walks the container's children by index and compares each tag_item tag, set by
             * OptionBinder, against the selection. A MultiSelection matches by membership and a
             * SingleSelection by equality with its selected value. Any other list leaves every
             * child unselected. Example: with options A, B and C and a SingleSelection holding B,
             * only the child tagged B is selected.
             */
            public final void run() {
                ViewGroup container = getBinding().container;
                OptionsHolder source = item;
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = container.getChildAt(i);
                    Object tag = childAt.getTag(R.id.tag_item);
                    List<CharSequence> selection = source.getOptions();
                    childAt.setSelected(selection instanceof MultiSelection ? ((MultiSelection) selection).getSelected().contains(tag)
                            : selection instanceof SingleSelection ? Intrinsics.areEqual(((SingleSelection) selection).getSelected(), tag) : false);
                }
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Here the options list, not the item, is the subscription source, and a list that is not
        // Subscribable is passed as null.
        subscribeTo((Subscribable) (options instanceof Subscribable ? options : null), new ApplySelection());
    }

    @Override
    public void addSubscription(Subscribable subscribable, Function0<Unit> subscription) {
        delegate.addSubscription(subscribable, subscription);
    }

    public final ItemFlowSelectionsBinding getBinding() {
        return binding;
    }

    /**
     * Inflates one option layout against the container through OptionBindingInflater and gives its
     * root a freshly generated id, because the flow helper references views by id and each option
     * view needs a distinct one.
     */
    public final View createRootView() {
        ConstraintLayout container = binding.container;
        View root = ViewBindingExt.inflateBinding(container, OptionBindingInflater.INSTANCE).getRoot();
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void setClickHandler(Function1<? super ClickEvent, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public void subscribeTo(Subscribable subscribable, Function0<Unit> subscription) {
        delegate.subscribeTo(subscribable, subscription);
    }

    @Override
    public Function1<ClickEvent, Unit> getClickHandler() {
        // The stored listener accepts ClickEvent or a supertype of it, so it can be called with
        // any ClickEvent when exposed under this narrower type.
        return (Function1<ClickEvent, Unit>) onSelected;
    }

    /**
     * Function reference to the three-argument ItemFlowSelectionsBinding.inflate, passed to
     * ViewBindingExt.inflateBinding by the defaulting constructor; invoke unboxes its arguments
     * and forwards them.
     */
    public static final class HolderBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final HolderBindingInflater INSTANCE = new HolderBindingInflater();

        public HolderBindingInflater() {
            super(3, ItemFlowSelectionsBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemFlowSelectionsBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
        }

        public final ItemFlowSelectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            return ItemFlowSelectionsBinding.inflate(inflater, parent, attachToParent);
        }
    }

    /**
     * Refresh action that rebuilds the whole row from the item: the title text, the option views
     * and the ids the flow helper references.
     */
    public static final class BindAction extends Lambda implements Function0 {
        public final FlowSelectionItem item;
        public final FlowSelectionHolder holder;

        public BindAction(FlowSelectionItem item, FlowSelectionHolder holder) {
            super(0);
            this.item = item;
            this.holder = holder;
        }

        public final void run() {
            FlowSelectionItem current = item;
            EnabledAware enabledAware = (EnabledAware) (!(current instanceof EnabledAware) ? null : current);
            // Items that do not implement EnabledAware are treated as enabled.
            boolean isEnabled = enabledAware != null ? enabledAware.isEnabled() : true;
            // OptionBinder adds to this list the id of each option view it binds, and the list is
            // read only after binding finishes.
            ArrayList<Integer> viewIds = new ArrayList<>();
            List<CharSequence> options = item.getOptions();
            holder.getBinding().title.setText(item.getName());
            // Asks viewPool for options.size() views, creating views through RootViewFactory and
            // binding each by index through OptionBinder. The mask 2 marks the argument given as 0
            // as defaulted.
            ListHolder.bindItems$default(holder.viewPool, options.size(), 0, new RootViewFactory(holder),
                    new OptionBinder(options, isEnabled, viewIds, item, holder), 2, null);
            // This must run after bindItems, because only then does viewIds hold one id per bound
            // option; with three options the flow helper receives those three ids.
            holder.getBinding().flow.setReferencedIds(CollectionsKt.toIntArray(viewIds));
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the group it is given and delegates to holder.createRootView, so new option views
     * are always inflated against the holder's container.
     */
    public static final class RootViewFactory extends Lambda<View> implements Function1<ViewGroup, View> {
        public final FlowSelectionHolder holder;

        public RootViewFactory(FlowSelectionHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public final View invoke(ViewGroup group) {
            return holder.createRootView();
        }
    }

    /**
     * Binds one option view by index. It sets the option text, the tag that ApplySelection
     * matches, a click listener, the enabled state, and records the view id for the flow helper.
     */
    public static final class OptionBinder extends Lambda implements Function2 {
        public final List<CharSequence> options;
        public final boolean isEnabled;
        public final ArrayList<Integer> viewIds;
        public final FlowSelectionItem item;
        public final FlowSelectionHolder holder;

        public OptionBinder(List<? extends CharSequence> options, boolean isEnabled, ArrayList<Integer> viewIds,
                FlowSelectionItem item, FlowSelectionHolder holder) {
            super(2);
            this.options = (List<CharSequence>) options;
            this.isEnabled = isEnabled;
            this.viewIds = viewIds;
            this.item = item;
            this.holder = holder;
        }

        /**
         * When the options list is a SelectionTarget, the selection is updated before the click
         * handler runs. Any other list is left unchanged, and only the event is reported.
         */
        public static final void onOptionClick(FlowSelectionItem item, CharSequence option, FlowSelectionHolder holder, View view) {
            List options = item.getOptions();
            SelectionTarget target = (SelectionTarget) (!(options instanceof SelectionTarget) ? null : options);
            if (target != null) {
                target.select(option, true);
            }
            holder.getClickHandler().invoke(new OptionClickEvent(item, option));
        }

        public final void invoke(int index, View view) {
            // The option layout's root must be a TextView, or this cast fails.
            TextView textView = (TextView) view;
            CharSequence option = options.get(index);
            // The tag is the option text itself, which is what ApplySelection compares against the
            // selection.
            view.setTag(R.id.tag_item, option);
            textView.setText(option);
            // Each listener captures its own option, so rebinding a reused view at a new index
            // replaces the listener with one for the new option.
            view.setOnClickListener(clicked -> onOptionClick(item, option, holder, clicked));
            textView.setEnabled(isEnabled);
            viewIds.add(Integer.valueOf(textView.getId()));
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke(((Number) o).intValue(), (View) o1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Initial click handler installed by the constructor; it discards every event.
     */
    public static final class NoOpSelectionListener extends Lambda implements Function1 {
        public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

        public NoOpSelectionListener() {
            super(1);
        }

        public final void invoke(ClickEvent event) {
            // Selection events are ignored until a listener is set.
        }

        @Override
        public Object invoke(Object o) {
            invoke((ClickEvent) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference to ItemFlowSelectionBinding.inflate, used by createRootView to inflate a
     * single option layout.
     */
    public static final class OptionBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final OptionBindingInflater INSTANCE = new OptionBindingInflater();

        public OptionBindingInflater() {
            super(3, ItemFlowSelectionBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemFlowSelectionBinding;",
                    0);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
        }

        public final ItemFlowSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            return ItemFlowSelectionBinding.inflate(inflater, parent, attachToParent);
        }
    }
}
