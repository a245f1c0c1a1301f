/*
 * Creates the AlertMapper for a scope instance. It is registered as Scoped, so Koin calls invoke
 * once per scope and hands the cached mapper to later requests there. The mapper is built from a
 * WindowStatus, a WarningMessageProvider and a ComponentStore taken from that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n129#2,5:53\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$1\n*L\n15#1:53,5\n*E\n")
public final class ScopedAlertMapperFactory extends Lambda<AlertMapper> implements Function2<Scope, ParametersHolder, AlertMapper> {
   public static final ScopedAlertMapperFactory INSTANCE = new ScopedAlertMapperFactory();

   public ScopedAlertMapperFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final AlertMapper invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Parameter checks run before any lookup, so a null argument throws before the scope is
      // touched.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Argument order follows the AlertMapper constructor: WindowStatus, WarningMessageProvider,
      // ComponentStore.
      return new AlertMapper((WindowStatus)$this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
            (WarningMessageProvider)$this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ComponentStore)$this$scoped.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
   }
}
