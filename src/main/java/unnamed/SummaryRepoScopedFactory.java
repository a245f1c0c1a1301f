/*
 * Builds a SummaryRepo for a Koin scope by resolving a PreferencesStoreFactory and a SummaryApi
 * there and passing both to its constructor.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$5\n*L\n161#1:207,5\n*E\n")
public final class SummaryRepoScopedFactory extends Lambda<SummaryRepo> implements Function2<Scope, ParametersHolder, SummaryRepo> {
   /**
    * The class holds no state, so one instance is shared.
    */
   public static final SummaryRepoScopedFactory INSTANCE = new SummaryRepoScopedFactory();

   public SummaryRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final SummaryRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Both arguments are checked for null before any lookup.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // PreferencesStoreFactory is resolved first, then SummaryApi. If either type lacks a
      // definition, Koin throws and the repo is not created; otherwise each call yields a new
      // SummaryRepo.
      return new SummaryRepo((PreferencesStoreFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (SummaryApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(SummaryApi.class), null, null));
   }
}
