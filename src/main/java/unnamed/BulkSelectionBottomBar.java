/*
 * Drives a bottom bar of bulk-selection actions inside a given container view. setItems, and
 * submit through it, rebuild the container with one inflated slot per item, using at most three
 * slots; any overflow goes into a list bottom sheet opened by a "more" slot. Clicks on slots and
 * sheet entries both end at the onItemClick callback. After each rebuild, updateVisibility shows
 * the container and hides the activity's bottom navigation while there are children, does the
 * reverse when there are none, and reports changes through onVisibilityChanged. submit also holds
 * one subscription on a Subscribable list, closing the previous one first, so the list can drive
 * the slots' enabled state through SubmitAction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.domain.model.DescriptionText;
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nBulkSelectionBottomBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BulkSelectionBottomBar.kt\ncom/dradenix/billtobox/v2/presentation/feature/tasks/BulkSelectionBottomBar\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,119:1\n86#2,2:120\n1855#3,2:122\n1855#3,2:124\n1#4:126\n*S KotlinDebug\n*F\n+ 1 BulkSelectionBottomBar.kt\ncom/dradenix/billtobox/v2/presentation/feature/tasks/BulkSelectionBottomBar\n*L\n33#1:120,2\n43#1:122,2\n68#1:124,2\n*E\n"})
public final class BulkSelectionBottomBar {
    @NotNull
    public final ViewGroup container;
    @Nullable
    public final View bottomNavigation;
    @NotNull
    public final ListBottomSheetDialog bottomSheet;
    @NotNull
    public Function1<? super Boolean, Unit> onVisibilityChanged;
    @Nullable
    public AutoCloseable submitSubscription;
    @NotNull
    public Function1<? super DescriptionText, Unit> onItemClick;
    @Nullable
    public Boolean lastHasChildren;

    public BulkSelectionBottomBar(@NotNull ViewGroup view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.container = view;
        // The context is used as an Activity only when it is one; any other context leaves
        // bottomNavigation null.
        Object activity = view.getContext();
        if(!(activity instanceof Activity)) {
            activity = null;
        }

        this.bottomNavigation = ((Activity)activity) == null ? null : ((Activity)activity).findViewById(R.id.bottom_navigation);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.bottomSheet = new ListBottomSheetDialog(context, false, 2, null);
        this.onItemClick = NoOpItemCallback.INSTANCE;
        this.onVisibilityChanged = NoOpVisibilityCallback.INSTANCE;
    }

    public final ViewGroup.LayoutParams createItemLayoutParams() {
        // Width 0 with weight 1, and -2 (WRAP_CONTENT) height, makes slots share a LinearLayout
        // row equally, e.g. three slots each take a third of the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);
        params.weight = 1.0f;
        return params;
    }

    @NotNull
    public final Function1<DescriptionText, Unit> getOnItemClick() {
        return (Function1<DescriptionText, Unit>) this.onItemClick;
    }

    @NotNull
    public final Function1<Boolean, Unit> getOnVisibilityChanged() {
        return (Function1<Boolean, Unit>) this.onVisibilityChanged;
    }

    public final boolean isContainerVisible() {
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as hidden.
        return this.container.getVisibility() == 0;
    }

    // Click target of an item slot; it reads onItemClick at click time, so a callback set after
    // the views were built is still used.
    public static final void handleItemClick$lambda$2(BulkSelectionBottomBar owner, DescriptionText item, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        owner.onItemClick.invoke(item);
    }

    // Label rule: a BulkSelectionInfo shows its value followed by its count, e.g. value "Paid"
    // with count 4 gives "Paid (4)"; other items show the value alone.
    public final View createItemView(DescriptionText item) {
        ItemBulkSelectionBinding binding = (ItemBulkSelectionBinding) ViewBindingDelegate.bindingOf(this.container, BulkItemInflater.INSTANCE);
        TextView textView = binding.text;
        if(item instanceof BulkSelectionInfo) {
            textView.setText(item.getValue() + " (" + ((BulkSelectionInfo)item).getCount() + ")");
        }
        else {
            textView.setText(item.getValue());
        }

        // Resource id 0 is passed when the item is neither a BulkSelectionInfo nor an
        // IBulkSelectionItem.
        binding.image.setImageResource(item instanceof BulkSelectionInfo ? ((BulkSelectionInfo) item).getIcon() : item instanceof IBulkSelectionItem ? ((IBulkSelectionItem) item).getIcon() : 0);
        // Only Enableable2 items get an alpha; a disabled one is dimmed to 0.4, and other items
        // keep the inflated view's default.
        if(item instanceof Enableable2) {
            binding.getRoot().setAlpha((((Enableable2)item).isEnabled() ? 1.0f : 0.4f));
        }

        binding.getRoot().setOnClickListener((View view) -> BulkSelectionBottomBar.handleItemClick$lambda$2(this, item, view));
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Each click reloads the shared sheet with the items captured when this slot was built and
    // routes a selection through RemainingItemsForwarder to onItemClick.
    public static final void handleMoreClick$lambda$3(BulkSelectionBottomBar owner, List remainItems, View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(remainItems, "$remainItems");
        ListBottomSheetDialog dialog = owner.bottomSheet;
        dialog.setItems(remainItems);
        dialog.setOnItemSelected(new RemainingItemsForwarder(owner));
        dialog.show();
    }

    // Builds the overflow slot with the localized "more" label and icon; remainItems is a subList
    // view over the list given to setItems.
    public final View createMoreView(List<? extends DescriptionText> remainItems) {
        ItemBulkSelectionBinding binding = (ItemBulkSelectionBinding) ViewBindingDelegate.bindingOf(this.container, MoreItemInflater.INSTANCE);
        binding.text.setText(binding.getRoot().getResources().getString(R.string.more));
        binding.image.setImageResource(R.drawable.btb_more_icon);
        binding.getRoot().setOnClickListener((View view) -> BulkSelectionBottomBar.handleMoreClick$lambda$3(this, remainItems, view));
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Up to three items are shown directly; with more, the first two are shown
    // followed by a "more" entry that opens the rest in a bottom sheet.
    public final void setItems(@NotNull List<? extends DescriptionText> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing first means the following setChildrenEnabled call only re-enables the container
        // itself, since no children exist yet.
        this.container.removeAllViews();
        this.setChildrenEnabled(true);
        // Example: with five items, slots for items 0 and 1 are added, then at index 2 a "more"
        // slot holding items 2 to 4 is added and the loop stops, giving three views; an empty list
        // adds none and hides the bar.
        if(items.size() <= 3) {
            for(Object item: items) {
                this.container.addView(this.createItemView(((DescriptionText)item)), this.createItemLayoutParams());
            }
        }
        else {
            Iterator iterator = items.iterator();
            int index = 0;
            while(true) {
                if(!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                if(index == 2) {
                    this.container.addView(this.createMoreView(items.subList(2, items.size())), this.createItemLayoutParams());
                    break;
                }
                this.container.addView(this.createItemView(((DescriptionText)item)), this.createItemLayoutParams());
                ++index;
            }
        }

        this.updateVisibility();
    }

    // Applies only to the container and the children present now; views added later keep their own
    // state.
    public final void setChildrenEnabled(boolean enabled) {
        this.container.setEnabled(enabled);
        IntRange childIndices = RangesKt.until(0, this.container.getChildCount());
        Iterator iterator = childIndices.iterator();
        while(iterator.hasNext()) {
            int index = ((IntIterator)iterator).nextInt();
            this.container.getChildAt(index).setEnabled(enabled);
        }
    }

    public final void setOnItemClick(@NotNull Function1<? super DescriptionText, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    public final void setOnVisibilityChanged(@NotNull Function1<? super Boolean, Unit> onVisibilityChanged) {
        Intrinsics.checkNotNullParameter(onVisibilityChanged, "<set-?>");
        this.onVisibilityChanged = onVisibilityChanged;
    }

    // Views are rebuilt before the subscription is swapped; if closing the old handle throws, the
    // throwable is rethrown unchecked and submitSubscription still points at the old handle.
    public final void submit(@NotNull List<? extends DescriptionText> items) {
        Subscribable subscribable;
        Intrinsics.checkNotNullParameter(items, "items");
        this.setItems(items);
        AutoCloseable subscription = this.submitSubscription;
        if(subscription != null) {
            try {
                subscription.close();
            }
            catch(Throwable thrown) {
                throw BulkSelectionBottomBar.<RuntimeException>rethrow(thrown);
            }
        }
        // A list that is not Subscribable sets the handle to null, so no earlier subscription is
        // kept after a plain list.
        if(items instanceof Subscribable) {
            subscribable = (Subscribable)items;
        }
        else {
            subscribable = null;
        }

        // SubmitAction captures this exact list and this bar.
        this.submitSubscription = subscribable == null ? null : subscribable.subscribe(new SubmitAction(items, this));
    }

    // While the bar has items it replaces the bottom navigation.
    public final void updateVisibility() {
        boolean hasChildren = this.container.getChildCount() > 0;
        View navigation = this.bottomNavigation;
        if(navigation != null) {
            ViewExtensionsKt.setVisibleOrGone(navigation, !hasChildren, view -> Unit.INSTANCE);
        }

        ViewExtensionsKt.setVisibleOrGone(this.container, hasChildren, view -> Unit.INSTANCE);
        // Only changes are reported, but the stored state updates even while detached, so a change
        // made while detached is not reported later.
        if(!Intrinsics.areEqual(this.lastHasChildren, hasChildren)) {
            if(this.container.isAttachedToWindow()) {
                this.onVisibilityChanged.invoke(hasChildren);
            }

            this.lastHasChildren = hasChildren;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
