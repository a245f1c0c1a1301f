/*
 * Koin scoped-definition callback that assembles a PurchaseFieldsUpdater from nine dependencies.
 * DocumentDetailsRepository is fetched first and CustomerSupplierRepo last, both from the scope
 * ScopeProvider returns for OwnerKeys.DocumentDetails.name(); the seven in between come from
 * $this$scoped. It mirrors ActiveDocDetailsCountryFieldsFactory without CompanyRepo and
 * CountryChannelsRepo, and the values reach the constructor in the order they are fetched.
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
 * One shared stateless INSTANCE; super(2) sets the arity to the two invoke arguments.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$34\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n14#2:1753\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1754\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$34\n*L\n1388#1:1712\n1396#1:1753\n1388#1:1713,5\n1389#1:1718,5\n1390#1:1723,5\n1391#1:1728,5\n1392#1:1733,5\n1393#1:1738,5\n1394#1:1743,5\n1395#1:1748,5\n1396#1:1754,5\n*E\n")
public final class ActiveDocDetailsPurchaseFieldsFactory extends Lambda<PurchaseFieldsUpdater> implements Function2<org.koin.core.scope.Scope, ParametersHolder, PurchaseFieldsUpdater> {
   public static final ActiveDocDetailsPurchaseFieldsFactory INSTANCE = new ActiveDocDetailsPurchaseFieldsFactory();

   public ActiveDocDetailsPurchaseFieldsFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final PurchaseFieldsUpdater invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      // `it` is checked for null and then ignored, because the updater takes no runtime
      // parameters.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
      // The provider and the Koin companion are kept in locals because the owner scope is
      // requested twice.
      ScopeProvider koinAccess = ScopeProvider.INSTANCE;
      ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
      // repositories shared through the document details scope
      DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository)koinAccess.getOrCreateScope(companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
      // These seven lookups, including the CoroutineScope coroutine scope, go to $this$scoped. Each of them
      // must be resolvable there whenever this factory runs.
      DocumentArgs documentRequest = (DocumentArgs)$this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
      ValueHandler appResources = (ValueHandler)$this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
      DateTimeParser dateTimeParser = (DateTimeParser)$this$scoped.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null);
      CharSequenceFactory charSequenceFactory = (CharSequenceFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
      // ActiveDocAddVatLineFactory requests this same ActiveDocDetailsFieldsFactory type from its
      // own receiving scope.
      ActiveDocDetailsFieldsFactory fieldsFactory = (ActiveDocDetailsFieldsFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(ActiveDocDetailsFieldsFactory.class), null, null);
      CoroutineScope coroutineScope = (CoroutineScope)$this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      // This is a second getOrCreateScope call with the same Koin instance and key name, made
      // instead of reusing the scope fetched at the start.
      CustomerSupplierRepo customerSupplierRepository = (CustomerSupplierRepo)koinAccess.getOrCreateScope(companion.getKoin(), ownerKey.name(), null)
         .get(Reflection.getOrCreateKotlinClass(CustomerSupplierRepo.class), null, null);
      // A failure in any earlier lookup throws from Koin's get before this line, so a
      // PurchaseFieldsUpdater is built only once all nine values exist.
      return new PurchaseFieldsUpdater(documentDetailsRepository, documentRequest, appResources, textFormatter, dateTimeParser, charSequenceFactory, fieldsFactory, coroutineScope, customerSupplierRepository);
   }
}
