/*
 * Supplies a TaskRepository to Koin, built from the TaskApi and CompanyRepo resolved by type in
 * the calling scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$7\n*L\n163#1:207,5\n*E\n")
public final class TaskRepositoryScopedFactory extends Lambda<TaskRepository> implements Function2<Scope, ParametersHolder, TaskRepository> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final TaskRepositoryScopedFactory INSTANCE = new TaskRepositoryScopedFactory();

   public TaskRepositoryScopedFactory() {
      // Arity 2: the scope receiver and the parameters holder.
      super(2);
   }

   @Override
   @NotNull
   public final TaskRepository invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Rejects a null scope or holder before resolving anything.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Two lookups run in constructor order, TaskApi then CompanyRepo. No qualifier or parameters
      // are passed, so the default definition of each type is used.
      return new TaskRepository((TaskApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
   }
}
