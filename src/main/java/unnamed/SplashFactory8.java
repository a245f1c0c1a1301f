/*
 * Builds a SyncRemoteConfigFacade from four dependencies it resolves by class from the calling
 * Koin scope. SplashFactory1 requests it while building CheckStartupInfoCase. The ParametersHolder
 * is null-checked but not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$4\n*L\n518#1:1712,5\n*E\n")
public final class SplashFactory8 extends Lambda<SyncRemoteConfigFacade> implements Function2<Scope, ParametersHolder, SyncRemoteConfigFacade> {
  /**
   * Shared stateless builder instance.
   */
  public static final SplashFactory8 instance = new SplashFactory8();
  
  public SplashFactory8() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final SyncRemoteConfigFacade invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The Android Context is resolved like any other type, so the graph needs a Context
    // definition, or get throws. AppConfig and SettingsRepo are also requested by
    // SwitchHostCaseFactory.
    return new SyncRemoteConfigFacade(
        (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), 
        (SecureLocalStorage)$this$factory.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), 
        (AppConfig)$this$factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), 
        (SettingsRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
  }
}
