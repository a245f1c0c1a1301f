/*
 * Creates a DocCenterDetailsRepo for a Koin scope, feeding it DocumentCenterApi, ReferenceDataApi
 * and CompanyRepo, each looked up by type from that scope.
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

/**
 * The annotation maps this class back to Kotlin source lines for debuggers and stack traces.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$10\n*L\n166#1:207,5\n*E\n")
public final class DocCenterDetailsRepoScopedFactory extends Lambda<DocCenterDetailsRepo> implements Function2<Scope, ParametersHolder, DocCenterDetailsRepo> {
   public static final DocCenterDetailsRepoScopedFactory INSTANCE = new DocCenterDetailsRepoScopedFactory();

   public DocCenterDetailsRepoScopedFactory() {
      // Arity 2: invoke receives the scope and a ParametersHolder.
      super(2);
   }

   @Override
   @NotNull
   public final DocCenterDetailsRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // DocCenterRepoScopedFactory also requests DocumentCenterApi, and
      // TaskRepositoryScopedFactory also requests CompanyRepo. Each receives whatever instance the
      // scope's definitions provide; this factory adds no lifetime rules of its own.
      return new DocCenterDetailsRepo((DocumentCenterApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (ReferenceDataApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(ReferenceDataApi.class), null, null), (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
   }
}
