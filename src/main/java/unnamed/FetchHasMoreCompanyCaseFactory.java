/*
 * Builds a new FetchHasMoreCompanyCase on each invoke from a CompanyRepo resolved in the given
 * scope by class alone.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$mainNavigationModule$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$mainNavigationModule$1$2\n*L\n433#1:1712,5\n*E\n")
public final class FetchHasMoreCompanyCaseFactory extends Lambda<FetchHasMoreCompanyCase> implements Function2<Scope, ParametersHolder, FetchHasMoreCompanyCase> {
   public static final FetchHasMoreCompanyCaseFactory INSTANCE = new FetchHasMoreCompanyCaseFactory();

   public FetchHasMoreCompanyCaseFactory() {
      // Arity 2 matches the two Function2 parameters.
      super(2);
   }

   @Override
   @NotNull
   public final FetchHasMoreCompanyCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // The parameter holder is checked for null but never read.
      Intrinsics.checkNotNullParameter(it, "it");
      // The case maps the repository's company list LiveData when constructed, so each new case
      // calls getAllLiveData once; a missing CompanyRepo definition makes get throw.
      return new FetchHasMoreCompanyCase((CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
   }
}
