/*
 * Brings one button in line with its item, as a no-argument callback that
 * ButtonCloseableConfigurer subscribes to that item. Each run loads the item's icon into the logo
 * and sets the root's enabled flag. It then starts or stops the logo's spin through the adapter's
 * access$ methods. Items that are not Enableable2 count as enabled.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemIdpButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nButtonListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter$onCreateView$2$1$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,61:1\n86#2,2:62\n*S KotlinDebug\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter$onCreateView$2$1$1\n*L\n31#1:62,2\n*E\n"})
public final class ButtonStateUpdater extends Lambda implements Function0 {
   public final ItemIdpButtonBinding $binding;
   public final SelectableItem $item;
   public final ButtonListAdapter this$0;

   public ButtonStateUpdater(SelectableItem item, ItemIdpButtonBinding binding, ButtonListAdapter adapter) {
      super(0);
      this.$item = item;
      this.$binding = binding;
      this.this$0 = adapter;
   }

   // Loads the icon and spins it while the item is disabled.
   public final void updateButton() {
      SelectableItem item = this.$item;
      Enableable2 enableable = (Enableable2)(item instanceof Enableable2 ? item : null);
      boolean enabled;
      // Only Enableable2 items can be disabled; for any other item, enabled stays true.
      if (enableable != null) {
         enabled = enableable.isEnabled();
      } else {
         enabled = true;
      }

      ImageView logo = this.$binding.imgButtonLogo;
      Intrinsics.checkNotNullExpressionValue(logo, "imgButtonLogo");
      // The icon is loaded again on every update, not only the first.
      ImageExtKt.loadImage(logo, this.$item.getIcon(), null);
      // Taps on a disabled root do not trigger its click listener, so onItemClick is not called
      // for disabled items.
      this.$binding.getRoot().setEnabled(enabled);
      // A disabled item spins its logo. Calling startRotation again on a logo that is already
      // spinning replaces the animation, which restarts from 0°.
      if (!enabled) {
         ButtonListAdapter adapter = this.this$0;
         logo = this.$binding.imgButtonLogo;
         Intrinsics.checkNotNullExpressionValue(logo, "imgButtonLogo");
         ButtonListAdapter.access$startRotation(adapter, logo);
      } else {
         ButtonListAdapter adapter = this.this$0;
         logo = this.$binding.imgButtonLogo;
         Intrinsics.checkNotNullExpressionValue(logo, "imgButtonLogo");
         // Enabled items clear the logo's animation on every update, even if none is running.
         ButtonListAdapter.access$stopRotation(adapter, logo);
      }

   }

   @Override
   public Object invoke() {
      this.updateButton();
      return Unit.INSTANCE;
   }
}
