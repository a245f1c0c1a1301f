package unnamed;

/**
 * Builds a new DeleteVATLineCase whose only dependency, TextFormatter, is requested from
 * $this$scoped. `it` is passed to t76.p only.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$14\n*L\n1239#1:1712,5\n*E\n")
public final class ActiveDocDeleteVatLineFactory extends ip6<DeleteVATLineCase> implements zu4<lga, ln8, DeleteVATLineCase> {
   public static final ActiveDocDeleteVatLineFactory INSTANCE = new ActiveDocDeleteVatLineFactory();

   public ActiveDocDeleteVatLineFactory() {
      super(2);
   }

   @Override
   @w68
   public final DeleteVATLineCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      return new DeleteVATLineCase((TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null));
   }
}
