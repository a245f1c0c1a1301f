/*
 * Builds the use case that Koin keys under RemoveBulkAlertsCase: invoke returns a
 * RemoveBulkAlertsCase, the class under which AlertModuleConfig registers it. As a Factory
 * definition, it gives each request a new object. AlertRepository comes from the scope
 * ScopeProvider returns for the name of OwnerKeys.Alert. The other seven collaborators, including
 * the per-scope AlertMapper, are resolved from the requesting scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$10\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n18#2:53\n129#3,5:54\n129#3,5:59\n129#3,5:64\n129#3,5:69\n129#3,5:74\n129#3,5:79\n129#3,5:84\n129#3,5:89\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$10\n*L\n40#1:53\n40#1:54,5\n41#1:59,5\n42#1:64,5\n43#1:69,5\n44#1:74,5\n45#1:79,5\n46#1:84,5\n47#1:89,5\n*E\n")
public final class AlertUseCaseFactory extends Lambda<RemoveBulkAlertsCase> implements Function2<Scope, ParametersHolder, RemoveBulkAlertsCase> {
   /**
    * Instance passed to AlertModuleConfig as the definition lambda.
    */
   public static final AlertUseCaseFactory INSTANCE = new AlertUseCaseFactory();

   public AlertUseCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final RemoveBulkAlertsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if either argument is null.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // the repository is shared through the Alert scope
      AlertRepository alertRepository = (AlertRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), OwnerKeys.Alert.name(), null).get(Reflection.getOrCreateKotlinClass(AlertRepository.class), null, null);
      ListenerApi dialogProvider = (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
      ValueHandler appResources = (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
      CompanyRepo companyRepository = (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
      // AlertMapper is Scoped, so this case receives the same mapper as other objects built in the
      // same scope instance.
      AlertMapper alertMapper = (AlertMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertMapper.class), null, null);
      PendingActionRepository pendingActionRepository = (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
      WarningMessageProvider warningMessageProvider = (WarningMessageProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
      AlertTab alertTab = (AlertTab)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertTab.class), null, null);
      // Eight positional arguments in RemoveBulkAlertsCase constructor order.
      return new RemoveBulkAlertsCase(alertRepository, dialogProvider, appResources, companyRepository, alertMapper, pendingActionRepository, warningMessageProvider, alertTab);
   }
}
