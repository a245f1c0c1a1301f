/*
 * Builds a DocCenterRepo in a Koin scope from DocumentCenterApi, PreferencesStoreFactory and
 * CompanyApi2, each obtained by type from that scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$6\n*L\n162#1:207,5\n*E\n")
public final class DocCenterRepoScopedFactory extends Lambda<DocCenterRepo> implements Function2<Scope, ParametersHolder, DocCenterRepo> {
   /**
    * Shared instance; the class keeps no state between calls.
    */
   public static final DocCenterRepoScopedFactory INSTANCE = new DocCenterRepoScopedFactory();

   public DocCenterRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final DocCenterRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Enforces the Kotlin non-null contract on the receiver and the parameters holder; a null
      // argument throws before any lookup.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups follow constructor order: DocumentCenterApi, then PreferencesStoreFactory, then
      // CompanyApi2. A missing type stops the chain at that point.
      return new DocCenterRepo((DocumentCenterApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (PreferencesStoreFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (CompanyApi2)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyApi2.class), null, null));
   }
}
