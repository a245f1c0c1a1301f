/*
 * Turns a SwipeLayout row into two swipe-out action panels. The constructor builds left and right
 * ActionGroup containers, registers them as the Left and Right drag edges, and adds a swipe
 * listener that reports right-side visibility through onSwipeChanged. setActions splits a list by
 * alignment between the two groups. Each group reuses or adds item views, binds one action per
 * visible item and hides the rest. A click on a bound item passes its action to onActionClick,
 * which is read at click time, so replacing the callback later also affects existing items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daimajia.swipe.SwipeLayout;
import com.dradenix.billtobox.databinding.ItemSwipeBinding;
import com.dradenix.billtobox.v2.domain.model.PlainText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

@SourceDebugExtension({"SMAP\nSwipeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwipeAdapter.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedoc/SwipeAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,133:1\n1855#2:134\n1856#2:137\n86#3,2:135\n*S KotlinDebug\n*F\n+ 1 SwipeAdapter.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedoc/SwipeAdapter\n*L\n81#1:134\n81#1:137\n82#1:135,2\n*E\n"})
public final class SwipeAdapter {
   @NotNull
   public final SwipeLayout swipeActionView;
   @NotNull
   public final ActionGroup leftGroup;
   @NotNull
   public final ActionGroup rightGroup;
   @NotNull
   public List<? extends PlainText> actions;
   @NotNull
   public Function1<? super Boolean, Unit> onSwipeChanged;
   @NotNull
   public Function1<? super PlainText, Unit> onActionClick;

   public SwipeAdapter(@NotNull SwipeLayout swipeActionView) {
      Intrinsics.checkNotNullParameter(swipeActionView, "swipeActionView");
      this.swipeActionView = swipeActionView;
      // Starts empty, so the first setActions with a non-empty list rebuilds the groups; an empty
      // list counts as equal and leaves the empty panels as they are.
      this.actions = CollectionsKt.emptyList();
      // Both containers must exist before addDrag below registers them.
      this.leftGroup = new ActionGroup(this.createActionContainer());
      this.rightGroup = new ActionGroup(this.createActionContainer());
      // No-op defaults let the swipe listener and click handlers invoke these callbacks before any
      // setter is called.
      this.onSwipeChanged = NoOpSwipeListener.INSTANCE;
      this.onActionClick = NoOpActionListener.INSTANCE;
      swipeActionView.addSwipeListener(new SwipeActionListener() {
         @Override
         public void onStartOpen(@Nullable SwipeLayout view) {
            // Callbacks without special handling defer to the interface's default implementations.
            SwipeActionListener.DefaultImpls.onStartOpen(this, view);
         }

         @Override
         public void onStartClose(@Nullable SwipeLayout view) {
            SwipeActionListener.DefaultImpls.onStartClose(this, view);
         }

         @Override
         public void onClose(@Nullable SwipeLayout view) {
            SwipeActionListener.DefaultImpls.onClose(this, view);
         }

         @Override
         public void onOpen(@Nullable SwipeLayout view) {
            SwipeActionListener.DefaultImpls.onOpen(this, view);
         }

         // Right panel shown or open reports false, hidden or closed reports true; the left panel
         // sends no update.
         @Override
         public void onRightSwipeShown() {
            SwipeAdapter.this.getOnSwipeChanged().invoke(false);
         }

         @Override
         public void onRightSwipeHidden() {
            SwipeAdapter.this.getOnSwipeChanged().invoke(true);
         }

         @Override
         public void onRightSwipeOpen() {
            SwipeAdapter.this.getOnSwipeChanged().invoke(false);
         }

         @Override
         public void onRightSwipeClose() {
            SwipeAdapter.this.getOnSwipeChanged().invoke(true);
         }

         @Override
         public void onUpdate(@Nullable SwipeLayout view, int xOffset, int yOffset) {
            SwipeActionListener.DefaultImpls.onUpdate(this, view, xOffset, yOffset);
         }

         @Override
         public void onHandRelease(@Nullable SwipeLayout view, float slideOffset, float duration) {
            SwipeActionListener.DefaultImpls.onHandRelease(this, view, slideOffset, duration);
         }
      });
      // Each drag edge gets its own LayoutParams instance from createLayoutParams.
      swipeActionView.addDrag(SwipeLayout.DragEdge.Left, this.leftGroup.getViewGroup(), this.createLayoutParams());
      swipeActionView.addDrag(SwipeLayout.DragEdge.Right, this.rightGroup.getViewGroup(), this.createLayoutParams());
   }

   public final ViewGroup.LayoutParams createLayoutParams() {
      // Each panel is as wide as its actions and as tall as the row.
      return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
   }

   public final ViewGroup createActionContainer() {
      LinearLayout container = new LinearLayout(this.swipeActionView.getContext());
      // Actions sit side by side.
      container.setOrientation(LinearLayout.HORIZONTAL);
      return container;
   }

   @NotNull
   public final Function1<PlainText, Unit> getOnActionClick() {
      return (Function1<PlainText, Unit>)this.onActionClick;
   }

   public final void setOnActionClick(@NotNull Function1<? super PlainText, Unit> onActionClick) {
      Intrinsics.checkNotNullParameter(onActionClick, "<set-?>");
      this.onActionClick = onActionClick;
   }

   @NotNull
   public final Function1<Boolean, Unit> getOnSwipeChanged() {
      return (Function1<Boolean, Unit>)this.onSwipeChanged;
   }

   public final void setOnSwipeChanged(@NotNull Function1<? super Boolean, Unit> onSwipeChanged) {
      Intrinsics.checkNotNullParameter(onSwipeChanged, "<set-?>");
      this.onSwipeChanged = onSwipeChanged;
   }

   // Number of actions last given to the right group, not its child count, which can be larger
   // after views are reused.
   public final int getRightCount() {
      return this.rightGroup.getCount();
   }

   public final void setActions(@NotNull List<? extends PlainText> actions) {
      Intrinsics.checkNotNullParameter(actions, "actions");
      // A list with equal contents skips all work, so passing the same actions again leaves the
      // existing views and click listeners untouched.
      if (!Intrinsics.areEqual(this.actions, actions)) {
         this.actions = actions;
         ArrayList<PlainText> start = new ArrayList<>();
         ArrayList<PlainText> end = new ArrayList<>();
         Iterator<? extends PlainText> iterator = actions.iterator();

         while(iterator.hasNext()) {
            PlainText it = iterator.next();
            // Only a TypedValue whose alignment is Start goes left; plain PlainText values and any
            // other alignment go right. Example: [a Start, b plain, c Start] gives left [a, c] and
            // right [b].
            TypedValue aligned = it instanceof TypedValue ? (TypedValue)it : null;
            Alignment alignment = aligned != null ? aligned.getAlignment() : null;
            if (alignment == Alignment.Start) {
               start.add(it);
            } else {
               end.add(it);
            }
         }

         // Within each side, actions keep their input order.
         this.leftGroup.setActions(start);
         this.rightGroup.setActions(end);
      }

   }

   // Owns one panel container, whose child count grows to the largest action count seen; surplus
   // children are hidden, not removed.
   @SourceDebugExtension({"SMAP\nSwipeAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwipeAdapter.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedoc/SwipeAdapter$ViewReusable\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,133:1\n1855#2,2:134\n*S KotlinDebug\n*F\n+ 1 SwipeAdapter.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedoc/SwipeAdapter$ViewReusable\n*L\n104#1:134,2\n*E\n"})
   public final class ActionGroup {
      @NotNull
      public final ViewGroup viewGroup;
      // Number of actions currently shown, set by setActions.
      public int count;

      public ActionGroup(@NotNull ViewGroup viewGroup) {
         Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
         this.viewGroup = viewGroup;
      }

      @NotNull
      public final ViewGroup getViewGroup() {
         return this.viewGroup;
      }

      public final int getCount() {
         return this.count;
      }

      public final void setActions(@NotNull ArrayList<PlainText> actions) {
         Intrinsics.checkNotNullParameter(actions, "actions");
         this.count = actions.size();
         // Children are only added here, so the container keeps its largest size.
         if (this.viewGroup.getChildCount() < actions.size()) {
            // Equals actions.size() minus the child count: with 2 children and 5 actions, the
            // range 2 until 5 yields 3 new items.
            int missing = CollectionsKt.count(RangesKt.until(this.viewGroup.getChildCount(), actions.size()));

            for(int i = 0; i < missing; ++i) {
               ViewGroup parent = this.viewGroup;
               View itemView = this.createItemView(parent);
               parent.addView(itemView);
            }
         }

         // Walks every child, including the ones just added, so child i shows action i or is
         // hidden when the list is shorter. Example: with 5 children and 3 actions, items 0 to 2
         // are shown and 3 and 4 are hidden.
         Iterator iterator = RangesKt.until(0, this.viewGroup.getChildCount()).iterator();

         while(iterator.hasNext()) {
            int index = ((IntIterator)iterator).nextInt();
            ItemSwipeBinding binding = ItemSwipeBinding.bind(this.viewGroup.getChildAt(index));
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            PlainText action = CollectionsKt.getOrNull(actions, index);
            if (action != null) {
               // Binding before making the item visible means a hidden, reused item reappears with
               // its new content.
               this.bindAction(binding, action);
               // mask 3: both optional arguments keep their default values
               ViewExtensionsKt.setVisibleOrGone(binding.getRoot(), true, view -> Unit.INSTANCE);
            } else {
               // Surplus items are hidden rather than removed and keep their old bindings until
               // they are reused.
               LinearLayout root = binding.getRoot();
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               ViewExtensionsKt.setGone(root);
            }
         }

      }

      public final View createItemView(ViewGroup parent) {
         // Delegates inflation to ViewBindingDelegate with the shared inflater function;
         // setActions adds the returned root to the container.
         ItemSwipeBinding binding = (ItemSwipeBinding)ViewBindingDelegate.bindingOf(parent, ItemSwipeBindingInflater.INSTANCE);
         LinearLayout root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
         return root;
      }

      public final void bindAction(ItemSwipeBinding binding, PlainText action) {
         SwipeAdapter adapter = SwipeAdapter.this;
         // LabelValue actions get an icon; any other action clears it, so a reused view does not
         // keep the previous action's icon.
         if (action instanceof LabelValue) {
            binding.icon.setImageResource(((LabelValue)action).getIconRes());
         } else {
            binding.icon.setImageDrawable(null);
         }

         // The action itself is passed as the label text, which requires PlainText to be a
         // CharSequence.
         binding.label.setText(action);
         // The background follows the same rule: the LabelValue colour resource, otherwise cleared
         // for reuse.
         if (action instanceof LabelValue) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), ((LabelValue)action).getColorRes()));
         } else {
            binding.getRoot().setBackground(null);
         }

         // Each bind replaces any earlier listener with one that captures this action.
         binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
               onActionClicked(adapter, action, it);
            }
         });
      }

      // Reads onActionClick at click time, so a callback set after binding still receives the
      // click.
      public static final void onActionClicked(SwipeAdapter this$0, PlainText $action, View it) {
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         Intrinsics.checkNotNullParameter($action, "$action");
         this$0.getOnActionClick().invoke($action);
      }
   }
}
