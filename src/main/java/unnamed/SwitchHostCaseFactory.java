/*
 * Builds a SwitchHostCase by resolving four dependencies by class from the calling Koin scope,
 * with no qualifier. SettingsRepo is requested here directly and again inside
 * UpdateHostCaseFactory, so one call resolves it twice; if SettingsRepo is a factory, the two uses
 * hold separate objects.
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

/**
 * Builds SwitchHostCase. Its UpdateHostCase argument comes from the lambda in UpdateHostCaseFactory,
 * which also depends on SettingsRepo.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$3\n*L\n511#1:1712,5\n512#1:1717,5\n513#1:1722,5\n514#1:1727,5\n*E\n")
public final class SwitchHostCaseFactory extends Lambda<SwitchHostCase> implements Function2<Scope, ParametersHolder, SwitchHostCase> {
  /**
   * Shared stateless builder instance.
   */
  public static final SwitchHostCaseFactory instance = new SwitchHostCaseFactory();
  
  public SwitchHostCaseFactory() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final SwitchHostCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Lookups run in argument order, and the first missing definition throws. UpdateHostCase is
    // resolved last, so its own SettingsRepo lookup follows the direct one.
    return new SwitchHostCase(
        (GcpRetrofitBuilder)$this$factory.get(Reflection.getOrCreateKotlinClass(GcpRetrofitBuilder.class), null, null), 
        (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), 
        (AppConfig)$this$factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), 
        (UpdateHostCase)$this$factory.get(Reflection.getOrCreateKotlinClass(UpdateHostCase.class), null, null));
  }
}
