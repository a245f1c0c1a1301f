/*
 * Creates a PeppolDetailsRepo in a Koin scope from a PeppolApi, a NavigatorRepo and the Android
 * Context, each looked up by type in that scope.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$31\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$31\n*L\n200#1:207,5\n*E\n")
public final class PeppolDetailsRepoScopedFactory extends Lambda<PeppolDetailsRepo> implements Function2<Scope, ParametersHolder, PeppolDetailsRepo> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final PeppolDetailsRepoScopedFactory INSTANCE = new PeppolDetailsRepoScopedFactory();

   public PeppolDetailsRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final PeppolDetailsRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // A null receiver or holder throws here, before any of the three lookups.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The PeppolApi requested here is the type PeppolApiSingleFactory produces. Context must
      // also be registered in the scope, or Koin throws before the repo is constructed.
      return new PeppolDetailsRepo((PeppolApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(PeppolApi.class), null, null), (NavigatorRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(NavigatorRepo.class), null, null), (Context)$this$scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
