/*
 * Default click callback for PlainText actions; it does nothing beyond rejecting null, and
 * SwipeAdapter uses its shared INSTANCE until a real listener is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.domain.model.PlainText;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionListener extends Lambda implements Function1 {
   public static final NoOpActionListener INSTANCE;

   public NoOpActionListener() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      // The cast throws if the argument is not a PlainText; returning Unit satisfies Function1.
      this.ignoreAction((PlainText)argument);
      return Unit.INSTANCE;
   }

   public final void ignoreAction(@NotNull PlainText it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   static {
      NoOpActionListener instance = new NoOpActionListener();
      INSTANCE = instance;
   }
}
