package unnamed;

/**
 * Builds ChangeChannelCase from seven dependencies, in constructor order.
 * DocumentDetailsRepository comes from the "DocumentDetails" scope, and the rest come from
 * $this$scoped.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$36\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$36\n*L\n1416#1:1712\n1416#1:1713,5\n1417#1:1718,5\n1418#1:1723,5\n1419#1:1728,5\n1420#1:1733,5\n1421#1:1738,5\n1422#1:1743,5\n*E\n")
public final class ActiveDocChangeChannelFactory extends ip6<ChangeChannelCase> implements zu4<lga, ln8, ChangeChannelCase> {
   public static final ActiveDocChangeChannelFactory INSTANCE = new ActiveDocChangeChannelFactory();

   public ActiveDocChangeChannelFactory() {
      super(2);
   }

   @Override
   @w68
   public final ChangeChannelCase invoke(@w68 lga $this$scoped, @w68 ln8 it) {
      t76.p($this$scoped, "$this$scoped");
      t76.p(it, "it");
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)KoinAccess.INSTANCE.getScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null)
         .o(jv9.d(DocumentDetailsRepository.class), null, null);
      PendingActionRepository pendingActionRepository = (PendingActionRepository)$this$scoped.o(jv9.d(PendingActionRepository.class), null, null);
      tyc coroutineScope = (tyc)$this$scoped.o(jv9.d(tyc.class), null, null);
      CharSequenceFactory charSequenceFactory = (CharSequenceFactory)$this$scoped.o(jv9.d(CharSequenceFactory.class), null, null);
      // CountryFieldsUpdater is itself built by a factory from this scope, so its definition must
      // be reachable from $this$scoped. Its own dependencies must resolve before this case can be
      // built.
      CountryFieldsUpdater countryFieldsUpdater = (CountryFieldsUpdater)$this$scoped.o(jv9.d(CountryFieldsUpdater.class), null, null);
      CountryChannelsRepository countryChannelsRepository = (CountryChannelsRepository)$this$scoped.o(jv9.d(CountryChannelsRepository.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.o(jv9.d(TextFormatter.class), null, null);
      return new ChangeChannelCase(documentDetailsRepository, pendingActionRepository, coroutineScope, charSequenceFactory, countryFieldsUpdater, countryChannelsRepository, textFormatter);
   }
}
