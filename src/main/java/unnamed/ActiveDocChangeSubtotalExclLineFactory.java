package unnamed;

/**
 * Builds a new ChangeSubtotalExclLineCase whose only dependency, TextFormatter, is requested from
 * $this$scoped. `it` is passed to t76.p and not otherwise read.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$11\n*L\n1226#1:1712,5\n*E\n")
public final class ActiveDocChangeSubtotalExclLineFactory extends ip6<ChangeSubtotalExclLineCase> implements zu4<lga, ln8, ChangeSubtotalExclLineCase> {
   public static final ActiveDocChangeSubtotalExclLineFactory INSTANCE = new ActiveDocChangeSubtotalExclLineFactory();

   public ActiveDocChangeSubtotalExclLineFactory() {
      super(2);
   }

   @Override
   @w68
   public final ChangeSubtotalExclLineCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      return new ChangeSubtotalExclLineCase((TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null));
   }
}
