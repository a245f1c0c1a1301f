/*
 * Produces a SummaryApi by resolving Retrofit from the Koin scope and letting it implement the
 * SummaryApi interface. SummaryRepoScopedFactory later requests that same type.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$19\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$19\n*L\n110#1:207,5\n*E\n")
public final class SummaryCacheSingleFactory extends Lambda<SummaryApi> implements Function2<Scope, ParametersHolder, SummaryApi> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final SummaryCacheSingleFactory INSTANCE = new SummaryCacheSingleFactory();

   public SummaryCacheSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final SummaryApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // create is stored as Object here, so the cast on return narrows it to SummaryApi;
      // Retrofit's proxy implements that interface.
      Object service = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(SummaryApi.class);
      // Throws at once if create handed back null.
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (SummaryApi)service;
   }
}
