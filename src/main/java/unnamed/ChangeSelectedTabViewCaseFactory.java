/*
 * Creates a new ChangeSelectedTabViewCase on each invoke and gives it the SettingsRepo that the
 * resolving Koin scope returns. The ParametersHolder is checked for null but never read. One
 * INSTANCE, which holds no state, is reused for every resolution.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$mainNavigationModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$mainNavigationModule$1$1\n*L\n432#1:1712,5\n*E\n")
public final class ChangeSelectedTabViewCaseFactory extends Lambda<ChangeSelectedTabViewCase> implements Function2<Scope, ParametersHolder, ChangeSelectedTabViewCase> {
   public static final ChangeSelectedTabViewCaseFactory INSTANCE = new ChangeSelectedTabViewCaseFactory();

   public ChangeSelectedTabViewCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ChangeSelectedTabViewCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // A null qualifier and null parameters ask the scope for its default SettingsRepo binding.
      // If no such binding is reachable, the lookup throws and no use case is returned.
      return new ChangeSelectedTabViewCase((SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
   }
}
