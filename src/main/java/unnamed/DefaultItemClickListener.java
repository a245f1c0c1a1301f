/*
 * Click handler that does nothing but check the item for null. ButtonListAdapter keeps it as
 * onItemClick until setOnItemClick replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class DefaultItemClickListener extends Lambda implements Function1 {
   public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

   public DefaultItemClickListener() {
      super(1);
   }

   public final void onItemClicked(@NotNull SelectableItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object item) {
      // Any argument that is not a SelectableItem throws ClassCastException.
      this.onItemClicked((SelectableItem)item);
      return Unit.INSTANCE;
   }
}
