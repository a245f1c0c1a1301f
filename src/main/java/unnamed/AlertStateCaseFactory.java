/*
 * Builds an AlertStateCase as a Factory in the Object-typed scope, so it runs on every request.
 * Nine of its ten collaborators come from the scope making the request. AlertRepository instead
 * comes from the scope ScopeProvider returns for the name of OwnerKeys.Alert, so all use cases
 * built this way can share the repository that scope caches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$7\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n18#2:53\n129#3,5:54\n129#3,5:59\n129#3,5:64\n129#3,5:69\n129#3,5:74\n129#3,5:79\n129#3,5:84\n129#3,5:89\n129#3,5:94\n129#3,5:99\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$7\n*L\n24#1:53\n24#1:54,5\n25#1:59,5\n26#1:64,5\n27#1:69,5\n28#1:74,5\n29#1:79,5\n30#1:84,5\n31#1:89,5\n32#1:94,5\n33#1:99,5\n*E\n")
public final class AlertStateCaseFactory extends Lambda<AlertStateCase> implements Function2<Scope, ParametersHolder, AlertStateCase> {
   /**
    * Stateless singleton registered as the definition body.
    */
   public static final AlertStateCaseFactory INSTANCE = new AlertStateCaseFactory();

   public AlertStateCaseFactory() {
      // Arity 2 matches Function2's scope-plus-parameters call.
      super(2);
   }

   @Override
   @NotNull
   public final AlertStateCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or parameter holder.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // the repository is shared through the Alert scope
      AlertRepository alertRepository = (AlertRepository)ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), OwnerKeys.Alert.name(), null).get(Reflection.getOrCreateKotlinClass(AlertRepository.class), null, null);
      AlertTab alertTab = (AlertTab)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertTab.class), null, null);
      ValueHandler appResources = (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
      ComponentStore componentsRepository = (ComponentStore)$this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null);
      PendingActionRepository pendingActionRepository = (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
      // Whatever CoroutineScope the requesting scope exposes becomes the case's scope; nothing
      // here creates or cancels it.
      CoroutineScope coroutineScope = (CoroutineScope)$this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
      WindowStatus currencyFormatter = (WindowStatus)$this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null);
      FieldFactory fieldFactory = (FieldFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null);
      CompanyRepo companyRepository = (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
      TextFormatter textFormatter = (TextFormatter)$this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
      // Ten positional arguments whose order must track the AlertStateCase constructor.
      return new AlertStateCase(alertRepository, alertTab, appResources, componentsRepository, pendingActionRepository, coroutineScope, currencyFormatter, fieldFactory, companyRepository, textFormatter);
   }
}
