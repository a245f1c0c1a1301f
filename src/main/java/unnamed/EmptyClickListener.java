/*
 * Shared click handler that does nothing with the event, used as the default for rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptyClickListener extends Lambda implements Function1 {
   public static final EmptyClickListener INSTANCE;

   public EmptyClickListener() {
      super(1);
   }

   public final void handleClick(@NonNull ClickEvent it) {
      // A null event throws; any other click is ignored.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   static {
      INSTANCE = new EmptyClickListener();
   }

   @Override
   public Object invoke(Object event) {
      this.handleClick((ClickEvent) event);
      return Unit.INSTANCE;
   }
}
