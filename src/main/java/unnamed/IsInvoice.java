/*
 * Shared stateless predicate that is true when a form field is a SupplierIbanHolder; the removal
 * use case collects its matches as the unpaid invoices still left.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsInvoice extends Lambda<Boolean> implements Function1<FormField, Boolean> {
   public static final IsInvoice INSTANCE = new IsInvoice();

   public IsInvoice() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it instanceof SupplierIbanHolder;
   }
}
