/*
 * Builds a RemindUpdateNewVersionCase from four dependencies it resolves by class from the calling
 * Koin scope. SplashFactory1 requests this type, so this builder runs as part of building
 * CheckStartupInfoCase, and it must not itself depend on CheckStartupInfoCase.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$2\n*L\n500#1:1712,5\n*E\n")
public final class SplashFactory2 extends Lambda<RemindUpdateNewVersionCase> implements Function2<Scope, ParametersHolder, RemindUpdateNewVersionCase> {
  /**
   * Shared stateless builder instance; it keeps no state between calls.
   */
  public static final SplashFactory2 instance = new SplashFactory2();
  
  public SplashFactory2() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final RemindUpdateNewVersionCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // ValueHandler and PaymentNavigator come from the same definitions SplashFactory1 uses.
    // Whether the two cases share one instance depends on each definition's kind. A missing
    // definition makes get throw before the constructor runs.
    return new RemindUpdateNewVersionCase(
        (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), 
        (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), 
        (PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), 
        (SplashRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(SplashRepository.class), null, null));
  }
}
