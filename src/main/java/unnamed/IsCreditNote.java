package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any CreditNoteItem; only the first match found gets removed.
 */
public final class IsCreditNote extends ArityLambda<Boolean> implements UnaryFunction<FormField, Boolean> {
   public static final IsCreditNote INSTANCE = new IsCreditNote();

   public IsCreditNote() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      NullChecks.requireParameterNotNull(it, "it");
      return it instanceof CreditNoteItem;
   }
}
