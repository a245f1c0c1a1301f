/*
 * A one-argument function that accepts a ClickEvent, null-checks it and returns Unit without doing
 * anything else. FieldValueAdapter uses the shared INSTANCE as its default click handler.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default click listener that ignores the event.
public final class DefaultClickEventListener extends Lambda implements Function1 {
   public static final DefaultClickEventListener INSTANCE = new DefaultClickEventListener();

    public DefaultClickEventListener() {
      // Passing 1 declares the function's arity as one argument.
      super(1);
   }

   @Override
    public Object invoke(Object value) {
       // The cast throws ClassCastException if the argument is not a ClickEvent.
       onItemClick((ClickEvent) value);
       return Unit.INSTANCE;
   }

   public final void onItemClick(@NonNull ClickEvent it) {
      // A null event throws here; otherwise the event is ignored.
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
