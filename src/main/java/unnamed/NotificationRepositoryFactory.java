/*
 * Builds a NotificationRepository from the SecureLocalStorage and Gson found in the Koin scope,
 * each resolved by type with no qualifier and no parameters. The shared instance is the function
 * the container runs; the ParametersHolder is checked for null but not otherwise used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds DefaultStorageRepository, which NewsNotifierFactory needs for NewsNotifier.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$5\n*L\n503#1:1712,5\n*E\n")
public final class NotificationRepositoryFactory extends Lambda<NotificationRepository> implements Function2<Scope, ParametersHolder, NotificationRepository> {
  /**
   * It holds no state, so one instance serves every resolution.
   */
  public static final NotificationRepositoryFactory instance = new NotificationRepositoryFactory();
  
  public NotificationRepositoryFactory() {
    // Declares the function's arity: two arguments, the scope and the parameters.
    super(2);
  }
  
  @Override
  @NotNull
  public final NotificationRepository invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
    // Throws at once if the container passes null for either argument, before any dependency is
    // resolved.
    Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
    Intrinsics.checkNotNullParameter(it, "it");
    // Gson and SecureLocalStorage come from the container by type with no qualifier. If either has
    // no reachable definition, get throws.
    return new NotificationRepository(
        (SecureLocalStorage)$this$scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), 
        (Gson)$this$scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
  }
}
