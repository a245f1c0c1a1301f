/*
 * A Koin factory definition that builds a new PendingActionChecker on each invoke, taking its
 * repository, app config and settings repository from the scope it runs in. The parameters passed
 * with the request are not used.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1$1$4\n*L\n1542#1:1712,5\n*E\n")
public final class PendingActionCheckerFactory extends Lambda<PendingActionChecker> implements Function2<Scope, ParametersHolder, PendingActionChecker> {
   /**
    * One stateless instance serves as the definition, since the class holds no fields.
    */
   public static final PendingActionCheckerFactory INSTANCE = new PendingActionCheckerFactory();

   public PendingActionCheckerFactory() {
      // The 2 is the lambda's arity: the scope and the parameters holder of Function2.
      super(2);
   }

   @Override
   @NotNull
   public final PendingActionChecker invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each dependency is looked up by its Kotlin class with no qualifier and no parameters. If
      // any is not defined in the scope, Koin's get throws and no checker is built.
      return new PendingActionChecker((PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (AppConfig)$this$factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
   }
}
