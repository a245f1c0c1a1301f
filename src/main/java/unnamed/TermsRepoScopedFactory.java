/*
 * Creates a TermsRepo backed by the GdprApi that the Koin scope provides; that type is the one
 * GdprApiSingleFactory builds from Retrofit.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$11\n*L\n167#1:207,5\n*E\n")
public final class TermsRepoScopedFactory extends Lambda<TermsRepo> implements Function2<Scope, ParametersHolder, TermsRepo> {
   /**
    * The class has no fields, so this one instance is reused.
    */
   public static final TermsRepoScopedFactory INSTANCE = new TermsRepoScopedFactory();

   public TermsRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final TermsRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Both arguments must be non-null, or these checks throw.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // If GdprApi cannot be resolved in this scope, Koin throws and invoke returns nothing. On
      // success, each call yields a new TermsRepo.
      return new TermsRepo((GdprApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(GdprApi.class), null, null));
   }
}
