/*
 * Default click handler that accepts a ClickEvent, discards it and returns Unit; INSTANCE is
 * shared. A non-ClickEvent argument throws ClassCastException and null fails the not-null check.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda implements Function1 {
   public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

   public NoOpClickHandler() {
      super(1);
   }

   public final void ignore(@NonNull ClickEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object event) {
      this.ignore((ClickEvent)event);
      return Unit.INSTANCE;
   }

}
