package unnamed;

/**
 * Matches any CreditNoteItem; only the first match found gets removed.
 */
public final class IsCreditNote extends ArityLambda<Boolean> implements UnaryFunction<FormField, Boolean> {
   public static final IsCreditNote INSTANCE = new IsCreditNote();

   public IsCreditNote() {
      super(1);
   }

   @Override
   @NotNullable
   public final Boolean invoke(@NotNullable FormField it) {
      NullChecks.requireParameterNotNull(it, "it");
      return it instanceof CreditNoteItem;
   }
}
