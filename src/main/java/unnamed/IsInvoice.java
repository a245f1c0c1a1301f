package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any InvoiceItem; no match means the credit note gets replaced.
 */
public final class IsInvoice extends ArityLambda<Boolean> implements UnaryFunction<FormField, Boolean> {
   public static final IsInvoice INSTANCE = new IsInvoice();

   public IsInvoice() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      NullChecks.requireParameterNotNull(it, "it");
      return it instanceof InvoiceItem;
   }
}
