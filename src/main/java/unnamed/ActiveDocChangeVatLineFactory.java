package unnamed;

/**
 * Builds a new ChangeVATLineCase whose only dependency, TextFormatter, is requested from
 * $this$scoped. `it` is passed to t76.p only.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$12\n*L\n1229#1:1712,5\n*E\n")
public final class ActiveDocChangeVatLineFactory extends ip6<ChangeVATLineCase> implements zu4<lga, ln8, ChangeVATLineCase> {
   public static final ActiveDocChangeVatLineFactory INSTANCE = new ActiveDocChangeVatLineFactory();

   public ActiveDocChangeVatLineFactory() {
      super(2);
   }

   @Override
   @w68
   public final ChangeVATLineCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      return new ChangeVATLineCase((TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null));
   }
}
