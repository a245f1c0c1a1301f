/*
 * Supplies Koin with the recipe for an ArchiveRepository. When the scope is asked for one, invoke
 * fetches the SettingsRepo already registered in that scope and passes it to a new
 * ArchiveRepository.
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
 * The source-map annotation lets debuggers and stack traces point at Kotlin source lines instead
 * of this class.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$8\n*L\n164#1:207,5\n*E\n")
public final class ArchiveRepositoryScopedFactory extends Lambda<ArchiveRepository> implements Function2<Scope, ParametersHolder, ArchiveRepository> {
   /**
    * The factory has no fields, so one shared instance serves every resolution.
    */
   public static final ArchiveRepositoryScopedFactory INSTANCE = new ArchiveRepositoryScopedFactory();

   public ArchiveRepositoryScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ArchiveRepository invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The lookup uses no qualifier and no parameters; if the scope has no SettingsRepo
      // definition, Koin throws and no repository is built.
      return new ArchiveRepository((SettingsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
   }
}
