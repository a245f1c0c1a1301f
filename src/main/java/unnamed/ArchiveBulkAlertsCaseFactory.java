/*
 * Builds an ArchiveBulkAlertsCase on each request, as a Factory definition. AlertRepository is
 * fetched from the scope ScopeProvider returns for the name of OwnerKeys.Alert. The company
 * repository, the scoped AlertMapper, the warning provider and the pending-action repository come
 * from the requesting scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$3\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n18#2:53\n129#3,5:54\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$3\n*L\n18#1:53\n18#1:54,5\n*E\n")
public final class ArchiveBulkAlertsCaseFactory extends Lambda<ArchiveBulkAlertsCase> implements Function2<Scope, ParametersHolder, ArchiveBulkAlertsCase> {
   /**
    * Stateless; AlertModuleConfig reuses this one instance for every request.
    */
   public static final ArchiveBulkAlertsCaseFactory INSTANCE = new ArchiveBulkAlertsCaseFactory();

   public ArchiveBulkAlertsCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ArchiveBulkAlertsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or holder.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // the repository is shared through the Alert scope
      AlertRepository alertRepository = (AlertRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), OwnerKeys.Alert.name(), null).get(Reflection.getOrCreateKotlinClass(AlertRepository.class), null, null);
      CompanyRepo companyRepository = (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
      AlertMapper alertMapper = (AlertMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertMapper.class), null, null);
      WarningMessageProvider warningMessageProvider = (WarningMessageProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
      PendingActionRepository pendingActionRepository = (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
      // Five positional arguments in constructor order: repository, company repository, mapper,
      // warning provider, pending actions.
      return new ArchiveBulkAlertsCase(alertRepository, companyRepository, alertMapper, warningMessageProvider, pendingActionRepository);
   }
}
