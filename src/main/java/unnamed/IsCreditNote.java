/*
 * Shared stateless predicate that is true exactly when a form field is a TotalsField; the removal
 * use case uses it to find the credit note field it may take out.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsCreditNote extends Lambda<Boolean> implements Function1<FormField, Boolean> {
   public static final IsCreditNote INSTANCE = new IsCreditNote();

   public IsCreditNote() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it instanceof TotalsField;
   }
}
