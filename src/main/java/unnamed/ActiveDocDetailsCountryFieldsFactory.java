/*
 * Koin scoped-definition callback that assembles an UpdateActiveSaleDetailsFieldsFacade from
 * eleven dependencies. Two of them, DocumentDetailsRepository and CustomerSupplierRepo, are read
 * from the scope ScopeProvider returns for OwnerKeys.DocumentDetails.name(); the other nine come
 * from $this$scoped by class. The values reach the constructor positionally, in the order they are
 * fetched. ActiveDocChangeChannelFactory and ActiveDocChangeCurrencyFactory both look up the type
 * this callback returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless singleton; super(2) matches the receiver-scope and parameter-holder arguments of
 * invoke.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$35\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n14#2:1763\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1753\n129#3,5:1758\n129#3,5:1764\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$35\n*L\n1401#1:1712\n1411#1:1763\n1401#1:1713,5\n1402#1:1718,5\n1403#1:1723,5\n1404#1:1728,5\n1405#1:1733,5\n1406#1:1738,5\n1407#1:1743,5\n1408#1:1748,5\n1409#1:1753,5\n1410#1:1758,5\n1411#1:1764,5\n*E\n")
public final class ActiveDocDetailsCountryFieldsFactory extends Lambda<UpdateActiveSaleDetailsFieldsFacade> implements Function2<org.koin.core.scope.Scope, ParametersHolder, UpdateActiveSaleDetailsFieldsFacade> {
   public static final ActiveDocDetailsCountryFieldsFactory INSTANCE = new ActiveDocDetailsCountryFieldsFactory();

   public ActiveDocDetailsCountryFieldsFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final UpdateActiveSaleDetailsFieldsFacade invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      // ScopeProvider.INSTANCE and the Koin companion are held in locals because the owner scope
      // is requested twice, once at the start and once at the end.
      ScopeProvider koinAccess = ScopeProvider.INSTANCE;
      ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
      // repositories shared through the document details scope
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)koinAccess.getOrCreateScope(companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
      // The nine lookups from here to CountryChannelsRepo run in order. The first missing
      // definition makes Koin's get throw, and the repository already fetched is simply dropped.
      DocumentArgs documentRequest = (DocumentArgs)$this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
      ValueHandler appResources = (ValueHandler)$this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
      DateTimeParser dateTimeParser = (DateTimeParser)$this$scoped.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null);
      CharSequenceFactory charSequenceFactory = (CharSequenceFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
      ActiveDocDetailsFieldsFactory fieldsFactory = (ActiveDocDetailsFieldsFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(ActiveDocDetailsFieldsFactory.class), null, null);
      CoroutineScope coroutineScope = (CoroutineScope)$this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      // CompanyRepo and CountryChannelsRepo are the dependencies this facade takes beyond those
      // that PurchaseFieldsUpdater receives; apart from these two, both get the same set.
      CompanyRepo companyRepository = (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
      CountryChannelsRepo countryChannelsRepository = (CountryChannelsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null);
      // getOrCreateScope is called a second time with the same Koin instance and key name, instead
      // of reusing the scope from the first call.
      CustomerSupplierRepo customerSupplierRepository = (CustomerSupplierRepo)koinAccess.getOrCreateScope(companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(CustomerSupplierRepo.class), null, null);
      // Argument order matters here: CompanyRepo is ninth and CustomerSupplierRepo last, matching
      // the constructor's positions.
      return new UpdateActiveSaleDetailsFieldsFacade(documentDetailsRepository, documentRequest, appResources, textFormatter, dateTimeParser, charSequenceFactory, fieldsFactory, coroutineScope, companyRepository, countryChannelsRepository, customerSupplierRepository);
   }
}
