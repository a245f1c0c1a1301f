/*
 * Builds the PeppolApi service from the OkHttpClient defined in the Koin scope. invoke wraps that
 * client in a fresh PeppolApiBuilder and returns what its build method produces.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$41\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$41\n*L\n144#1:207,5\n*E\n")
public final class PeppolApiSingleFactory extends Lambda<PeppolApi> implements Function2<Scope, ParametersHolder, PeppolApi> {
   /**
    * The class holds no state, so one instance is shared.
    */
   public static final PeppolApiSingleFactory INSTANCE = new PeppolApiSingleFactory();

   public PeppolApiSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final PeppolApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // A new builder is created on every invoke, so nothing carries over between resolutions; the
      // HTTP client comes from the scope rather than being created here.
      return (new PeppolApiBuilder((OkHttpClient)$this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null))).build();
   }
}
