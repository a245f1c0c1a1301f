/*
 * Builds a DownloadAlertCase on each request from six collaborators, each resolved from the
 * requesting scope. Unlike the other alert use cases, it takes no AlertRepository.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n129#2,5:53\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$5\n*L\n20#1:53,5\n*E\n")
public final class DownloadAlertCaseFactory extends Lambda<DownloadAlertCase> implements Function2<Scope, ParametersHolder, DownloadAlertCase> {
   /**
    * Single shared definition body.
    */
   public static final DownloadAlertCaseFactory INSTANCE = new DownloadAlertCaseFactory();

   public DownloadAlertCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final DownloadAlertCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or holder.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run left to right in argument order. The first missing definition throws from get,
      // and the case is never built. The six arguments follow the constructor: warning provider,
      // download facade, ValueHandler, ListenerApi, pending actions, AlertTab.
      return new DownloadAlertCase((WarningMessageProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
            (DownloadFileFacade)$this$factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
            (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
            (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (AlertTab)$this$factory.get(Reflection.getOrCreateKotlinClass(AlertTab.class), null, null));
   }
}
