/*
 * Koin factory function for UpdateNotificationUseCase. invoke resolves ComponentStore from the
 * receiving scope, passes it to the constructor and ignores the ParametersHolder. The shared
 * instance has no fields of its own, so one object can serve every request, while each call
 * creates a new use case.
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
 * Builds an UpdateNotificationUseCase. Its only dependency is ComponentStore, which the other two
 * factories in this scope also receive.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$3\n*L\n393#1:1712,5\n*E\n")
public final class UpdateNotificationUseCaseFactory extends Lambda<UpdateNotificationUseCase> implements Function2<Scope, ParametersHolder, UpdateNotificationUseCase> {
  public static final UpdateNotificationUseCaseFactory instance = new UpdateNotificationUseCaseFactory();
  
  public UpdateNotificationUseCaseFactory() {
    // The 2 given to Lambda is the function's arity, matching the Scope and ParametersHolder
    // arguments of Function2.
    super(2);
  }
  
  @Override
  @NotNull
  public final UpdateNotificationUseCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    // Both arguments are checked first, so a null scope or parameters holder fails here with an
    // exception naming the parameter, before any lookup.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // get throws if ComponentStore cannot be resolved from this scope.
    return new UpdateNotificationUseCase(
        (ComponentStore)$this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
  }
}
