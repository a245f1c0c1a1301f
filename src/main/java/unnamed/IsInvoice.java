package unnamed;

/**
 * Matches any InvoiceItem; no match means the credit note gets replaced.
 */
public final class IsInvoice extends ArityLambda<Boolean> implements UnaryFunction<FormField, Boolean> {
   public static final IsInvoice INSTANCE = new IsInvoice();

   public IsInvoice() {
      super(1);
   }

   @Override
   @NotNullable
   public final Boolean invoke(@NotNullable FormField it) {
      NullChecks.requireParameterNotNull(it, "it");
      return it instanceof InvoiceItem;
   }
}
