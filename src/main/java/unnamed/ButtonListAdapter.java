/*
 * Fills a LinearLayout with one inflated button per SelectableItem and routes taps to a
 * replaceable callback. setItems clears the container and builds each button with createItemView,
 * which ties a ButtonCloseableConfigurer to the button's root. The ButtonStateUpdater it creates
 * calls back through the access$ methods to start or stop a spin on the logo. Taps go to
 * onItemClick, which ignores them until setOnItemClick replaces it.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemIdpButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nButtonListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,61:1\n1855#2,2:62\n*S KotlinDebug\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter\n*L\n22#1:62,2\n*E\n"})
public final class ButtonListAdapter {
   @NotNull
   public final LinearLayout container;
   @NotNull
   public Function1<? super SelectableItem, Unit> onItemClick;
   /** The items whose buttons the container shows. */
   @Nullable
   private List<? extends SelectableItem> items;

   public ButtonListAdapter(@NotNull LinearLayout viewGroup) {
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      this.container = viewGroup;
      this.onItemClick = DefaultItemClickListener.INSTANCE;
   }

   // Accessors used by the item state lambdas.
   public static final void access$startRotation(ButtonListAdapter adapter, View view) {
      adapter.startRotation(view);
   }

   public static final void access$stopRotation(ButtonListAdapter adapter, View view) {
      adapter.stopRotation(view);
   }

   // Spins the view endlessly around its center.
   public final void startRotation(View view) {
      // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5F on both axes is the view's own center;
      // each cycle is one full 0° to 360° turn.
      RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
      rotateAnimation.setDuration(900L);
      // -1 is Animation.INFINITE, so the spin keeps going until stopRotation clears it.
      rotateAnimation.setRepeatCount(-1);
      view.startAnimation(rotateAnimation);
   }

   public final void stopRotation(View view) {
      // clearAnimation drops whatever animation the view has, not only one set by startRotation.
      view.clearAnimation();
   }

   public final View createItemView(SelectableItem item) {
      // The container is given as the parent for inflation; setItems then adds the returned root
      // to the container.
      ItemIdpButtonBinding binding = (ItemIdpButtonBinding) ViewBindingDelegate.bindingOf(this.container, ButtonBindingInflater.INSTANCE);
      LinearLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      ViewExtensionsKt.bindWhileAttached(root, new ButtonCloseableConfigurer(item, binding, this));
      // Each listener captures its own item, so every button reports the item it was built for.
      binding.getRoot().setOnClickListener((views) -> {
         onItemClicked(ButtonListAdapter.this, item, views);
      });
      LinearLayout itemRoot = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(itemRoot, "getRoot(...)");
      return itemRoot;
   }

   @NotNull
   public final Function1<SelectableItem, Unit> getOnItemClick() {
      return (Function1<SelectableItem, Unit>) this.onItemClick;
   }

   @Nullable
   public final List<? extends SelectableItem> getItems() {
      return this.items;
   }

   // Rebuilds every view on each call, even for the same list; old views are removed before new
   // ones are created, and null leaves the container empty.
   public final void setItems(@Nullable List<? extends SelectableItem> items) {
      this.items = items;
      this.container.removeAllViews();
      if (items != null) {
         Iterator<? extends SelectableItem> iterator = items.iterator();

         while(iterator.hasNext()) {
            SelectableItem it = iterator.next();
            LinearLayout parent = this.container;
            parent.addView(this.createItemView(it));
         }
      }

   }

   public final void setOnItemClick(@NotNull Function1<? super SelectableItem, Unit> onItemClick) {
      Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
      this.onItemClick = onItemClick;
   }

   public static final void onItemClicked(ButtonListAdapter $this, SelectableItem $item, View it) {
      Intrinsics.checkNotNullParameter($this, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      // The tapped view is ignored; the callback current at tap time receives the captured item.
      $this.onItemClick.invoke($item);
   }

}
