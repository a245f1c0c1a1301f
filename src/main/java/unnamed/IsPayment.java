package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Matches any TitledItem; the credit-note notice goes after the match.
 */
public final class IsPayment extends ArityLambda<Boolean> implements UnaryFunction<FormField, Boolean> {
   public static final IsPayment INSTANCE = new IsPayment();

   public IsPayment() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      NullChecks.requireParameterNotNull(it, "it");
      return it instanceof TitledItem;
   }
}
