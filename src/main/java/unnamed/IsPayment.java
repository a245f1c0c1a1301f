/*
 * Shared stateless predicate that is true when a form field is a TitledItem; the removal use case
 * passes it as the anchor for placing its notice field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPayment extends Lambda<Boolean> implements Function1<FormField, Boolean> {
   public static final IsPayment INSTANCE = new IsPayment();

   public IsPayment() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it instanceof TitledItem;
   }
}
