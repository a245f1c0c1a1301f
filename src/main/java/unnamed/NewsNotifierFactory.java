/*
 * Resolves five dependencies from the Koin scope, each by type with no qualifier and no
 * parameters, and passes them positionally to NewsNotifier's constructor. The shared instance is
 * the function the container runs to build it; the ParametersHolder is checked for null but
 * otherwise unused.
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
 * Builds NewsNotifier, one of the arguments of CheckStartupInfoCase in SplashFactory1.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$4\n*L\n502#1:1712,5\n*E\n")
public final class NewsNotifierFactory extends Lambda<NewsNotifier> implements Function2<Scope, ParametersHolder, NewsNotifier> {
  /**
   * It holds no state, so one instance serves every resolution.
   */
  public static final NewsNotifierFactory instance = new NewsNotifierFactory();
  
  public NewsNotifierFactory() {
    // Declares the function's arity: two arguments, the scope and the parameters.
    super(2);
  }
  
  @Override
  @NotNull
  public final NewsNotifier invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    // Throws at once if the container passes null for either argument.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // NotificationRepositoryFactory builds DefaultStorageRepository from SecureLocalStorage and Gson. Resolving
    // NewsNotifier therefore also resolves those two, and the argument order must match the
    // constructor.
    return new NewsNotifier(
        (NotificationRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), 
        (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), 
        (AuthRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), 
        (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), 
        (ImageFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null));
  }
}
