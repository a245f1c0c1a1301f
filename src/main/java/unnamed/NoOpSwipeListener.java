/*
 * Default swipe-state callback that ignores its Boolean; SwipeAdapter uses the shared INSTANCE
 * until setOnSwipeChanged replaces it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSwipeListener extends Lambda implements Function1 {
   public static final NoOpSwipeListener INSTANCE;

   public NoOpSwipeListener() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      // Unboxing throws on a null or non-Boolean argument.
      this.ignoreSwipe(((Boolean)argument).booleanValue());
      return Unit.INSTANCE;
   }

   public final void ignoreSwipe(boolean it) {
   }

   static {
      NoOpSwipeListener instance = new NoOpSwipeListener();
      INSTANCE = instance;
   }
}
