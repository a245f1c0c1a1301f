/*
 * Gives Koin a way to build a CompanySelectionRepo. invoke resolves CompanyApi2,
 * PreferencesStoreFactory and CompanyRepo from the current scope and hands them to the
 * constructor.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$4\n*L\n160#1:207,5\n*E\n")
public final class CompanySelectionRepoScopedFactory extends Lambda<CompanySelectionRepo> implements Function2<Scope, ParametersHolder, CompanySelectionRepo> {
   /**
    * There are no fields, so one shared instance is enough.
    */
   public static final CompanySelectionRepoScopedFactory INSTANCE = new CompanySelectionRepoScopedFactory();

   public CompanySelectionRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final CompanySelectionRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Fails fast on a null scope or holder, so no lookup starts.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // CompanyRepo must also be resolvable in this scope; if it is absent, Koin throws after the
      // first two lookups have already succeeded.
      return new CompanySelectionRepo((CompanyApi2)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyApi2.class), null, null), (PreferencesStoreFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
   }
}
