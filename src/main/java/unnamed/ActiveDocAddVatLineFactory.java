package unnamed;

/**
 * Builds AddVATLineCase from three dependencies. DocumentDetailsRepository comes from the scope
 * named by OwnerKeys.DocumentDetails, while the fields factory and TextFormatter come from
 * $this$scoped.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$13\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$13\n*L\n1233#1:1712\n1233#1:1713,5\n1234#1:1718,5\n1235#1:1723,5\n*E\n")
public final class ActiveDocAddVatLineFactory extends ip6<AddVATLineCase> implements zu4<lga, ln8, AddVATLineCase> {
   public static final ActiveDocAddVatLineFactory INSTANCE = new ActiveDocAddVatLineFactory();

   public ActiveDocAddVatLineFactory() {
      super(2);
   }

   @Override
   @w68
   public final AddVATLineCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      // The scope id is ownerKey.name(), here "DocumentDetails". That scope must be available
      // through the Koin instance when this factory runs.
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)KoinAccess.INSTANCE.getScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null)
         .o(jv9.d(DocumentDetailsRepository.class), null, null);
      ActiveDocDetailsFieldsFactory fieldsFactory = (ActiveDocDetailsFieldsFactory)$this$scoped.o(jv9.d(ActiveDocDetailsFieldsFactory.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null);
      return new AddVATLineCase(documentDetailsRepository, fieldsFactory, textFormatter);
   }
}
