package unnamed;

/**
 * Builds a new EditSummaryLineCase from DialogProvider and TextFormatter, both requested from
 * $this$scoped by class. `it` is passed to t76.p and not otherwise read.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$10\n*L\n1223#1:1712,5\n*E\n")
public final class ActiveDocDetailsEditSummaryLineFactory extends ip6<EditSummaryLineCase> implements zu4<lga, ln8, EditSummaryLineCase> {
   public static final ActiveDocDetailsEditSummaryLineFactory INSTANCE = new ActiveDocDetailsEditSummaryLineFactory();

   public ActiveDocDetailsEditSummaryLineFactory() {
      super(2);
   }

   @Override
   @w68
   public final EditSummaryLineCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      return new EditSummaryLineCase((DialogProvider)$this$scoped.o(jv9.d(DialogProvider.class), null, null), (TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null));
   }
}
