/*
 * Supplies the AlertApi: invoke takes the Retrofit object from the given Koin scope and lets
 * Retrofit generate an implementation of the AlertApi interface. AlertModuleConfig registers it as
 * a Singleton on the root scope, so Koin caches the object it returns.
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
import retrofit2.Retrofit;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,52:1\n129#2,5:53\n29#3:58\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$1\n*L\n12#1:53,5\n12#1:58\n*E\n")
public final class AlertApiSingleFactory extends Lambda<AlertApi> implements Function2<Scope, ParametersHolder, AlertApi> {
   public static final AlertApiSingleFactory INSTANCE = new AlertApiSingleFactory();

   public AlertApiSingleFactory() {
      // Arity 2 matches the Function2 contract of a scope plus a parameter holder.
      super(2);
   }

   @Override
   @NotNull
   public final AlertApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Retrofit is looked up by class with no qualifier, and if no such definition exists Koin's
      // get throws rather than returning null.
      return ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(AlertApi.class);
   }
}
