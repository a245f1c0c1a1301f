/*
 * Builds a SelectAlertActionsCase on each request, as a Factory in the alert scope, from an
 * AlertTab, a ListenerApi and a ValueHandler resolved from the requesting scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n129#2,5:53\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$11\n*L\n50#1:53,5\n*E\n")
public final class SelectAlertActionsCaseFactory extends Lambda<SelectAlertActionsCase> implements Function2<Scope, ParametersHolder, SelectAlertActionsCase> {
   /**
    * Shared definition body used by AlertModuleConfig.
    */
   public static final SelectAlertActionsCaseFactory INSTANCE = new SelectAlertActionsCaseFactory();

   public SelectAlertActionsCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final SelectAlertActionsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or holder.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The three lookups run in argument order, and any missing definition throws from get before
      // the constructor is called.
      return new SelectAlertActionsCase((AlertTab)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertTab.class), null, null),
            (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
   }
}
