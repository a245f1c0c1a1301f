/*
 * One-argument callback that ButtonListAdapter.createItemView builds for each item view and hands
 * to bindWhileAttached together with the view's root. When it is called with a CheckBoxListener,
 * it creates a ButtonStateUpdater that shares its item, binding and adapter, and registers that
 * updater through subscribeTo. The item itself is the subscription source.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemIdpButtonBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nButtonListAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter$onCreateView$2$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,61:1\n86#2,2:62\n*S KotlinDebug\n*F\n+ 1 ButtonListAdapter.kt\ncom/dradenix/billtobox/v2/presentation/widget/ButtonListAdapter$onCreateView$2$1\n*L\n30#1:62,2\n*E\n"})
public final class ButtonCloseableConfigurer extends Lambda implements Function1 {
   public final ItemIdpButtonBinding $binding;
   public final SelectableItem $item;
   public final ButtonListAdapter this$0;

   public ButtonCloseableConfigurer(SelectableItem item, ItemIdpButtonBinding binding, ButtonListAdapter adapter) {
      super(1);
      this.$item = item;
      this.$binding = binding;
      this.this$0 = adapter;
   }

   public final void configureCloseable(@NotNull Subscribable.CheckBoxListener $this$withClosable) {
      Intrinsics.checkNotNullParameter($this$withClosable, "$this$withClosable");
      SelectableItem item = this.$item;
      // Items that do not implement Subscribable are passed on as null, and the updater is still
      // handed over.
      Subscribable subscribable = (Subscribable)(item instanceof Subscribable ? item : null);
      ButtonStateUpdater updater = new ButtonStateUpdater(item, this.$binding, this.this$0);
      $this$withClosable.subscribeTo(subscribable, updater);
   }

   @Override
   public Object invoke(Object listener) {
      // The cast fails with ClassCastException for any argument that is not a CheckBoxListener;
      // Unit is returned to satisfy Function1.
      this.configureCloseable((Subscribable.CheckBoxListener)listener);
      return Unit.INSTANCE;
   }
}
