/*
 * Builds an OpenAlertDetailsCase per request and gives it only the PaymentNavigator resolved from
 * the requesting scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n129#2,5:53\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$8\n*L\n36#1:53,5\n*E\n")
public final class OpenAlertDetailsCaseFactory extends Lambda<OpenAlertDetailsCase> implements Function2<Scope, ParametersHolder, OpenAlertDetailsCase> {
   /**
    * Shared lambda instance used as the Factory definition body.
    */
   public static final OpenAlertDetailsCaseFactory INSTANCE = new OpenAlertDetailsCaseFactory();

   public OpenAlertDetailsCaseFactory() {
      // Arity 2 matches the Function2 scope-plus-parameters call.
      super(2);
   }

   @Override
   @NotNull
   public final OpenAlertDetailsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or holder.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // A missing PaymentNavigator definition makes get throw, so no case is built with a null
      // navigator.
      return new OpenAlertDetailsCase((PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
   }
}
