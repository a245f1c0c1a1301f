/*
 * Koin factory definition block for the splash module: each request calls invoke with the
 * resolving Scope, which supplies the one dependency, so each call yields a new
 * FetchSplashStateCase.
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
 * Builds FetchSplashStateCase from BrandRepo alone. The ParametersHolder is ignored.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$3\n*L\n501#1:1712,5\n*E\n")
public final class FetchSplashStateCaseFactory extends Lambda<FetchSplashStateCase> implements Function2<Scope, ParametersHolder, FetchSplashStateCase> {
  /**
   * The block holds no state, so this single shared instance can serve every request.
   */
  public static final FetchSplashStateCaseFactory instance = new FetchSplashStateCaseFactory();
  
  public FetchSplashStateCaseFactory() {
    // Arity 2 matches the Function2 shape (Scope, ParametersHolder) that Koin passes to a
    // definition block.
    super(2);
  }
  
  @Override
  @NotNull
  public final FetchSplashStateCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    // Either argument being null throws before any lookup runs, with these Kotlin-side names in
    // the message.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // BrandRepo is resolved by type with no qualifier. get throws if none is reachable from this
    // scope.
    return new FetchSplashStateCase((BrandRepo)$this$factory
        .get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null));
  }
}
