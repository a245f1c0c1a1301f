/*
 * Supplies a GdprApi service from Koin. The Retrofit registered in the scope generates the
 * implementation of the GdprApi interface, and the result is checked for null before it is
 * returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$21\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$21\n*L\n112#1:207,5\n*E\n")
public final class GdprApiSingleFactory extends Lambda<GdprApi> implements Function2<Scope, ParametersHolder, GdprApi> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final GdprApiSingleFactory INSTANCE = new GdprApiSingleFactory();

   public GdprApiSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final GdprApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The service inherits the configuration of whatever Retrofit the scope supplies under its
      // unqualified definition.
      Object service = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(GdprApi.class);
      // "create(...)" is the label used in the exception if the returned service is null.
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (GdprApi)service;
   }
}
