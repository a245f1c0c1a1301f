/*
 * Builds an UpdateHostCase from one Koin lookup, with no qualifier, and ignores the
 * ParametersHolder apart from its null check. Because it depends on nothing but SettingsRepo, it
 * cannot form a cycle with the two cases that consume it.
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
 * Builds UpdateHostCase from SettingsRepo only. Both CheckStartupInfoCase in SplashFactory1 and
 * SwitchHostCase in SwitchHostCaseFactory take an UpdateHostCase as an argument.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$5\n*L\n520#1:1712,5\n*E\n")
public final class UpdateHostCaseFactory extends Lambda<UpdateHostCase> implements Function2<Scope, ParametersHolder, UpdateHostCase> {
  /**
   * Shared stateless builder instance.
   */
  public static final UpdateHostCaseFactory instance = new UpdateHostCaseFactory();
  
  public UpdateHostCaseFactory() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final UpdateHostCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // If SettingsRepo has no definition visible from the calling scope, get throws. That failure
    // also breaks the construction of CheckStartupInfoCase and SwitchHostCase.
    return new UpdateHostCase(
        (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
  }
}
