/*
 * Builds a CheckStartupInfoCase for a Koin definition. It resolves fourteen dependencies from the
 * calling scope by class, with no qualifier, and passes them in constructor order. Several
 * arguments overlap with sibling builders: ValueHandler and PaymentNavigator are also requested by
 * SplashFactory2. SettingsRepo is reached only indirectly, through SyncRemoteConfigFacade and
 * UpdateHostCase. A single call can therefore trigger many nested lookups.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n129#2,5:1767\n129#2,5:1772\n129#2,5:1777\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$1$1\n*L\n484#1:1712,5\n485#1:1717,5\n486#1:1722,5\n487#1:1727,5\n488#1:1732,5\n489#1:1737,5\n490#1:1742,5\n491#1:1747,5\n492#1:1752,5\n493#1:1757,5\n494#1:1762,5\n495#1:1767,5\n496#1:1772,5\n497#1:1777,5\n*E\n")
public final class SplashFactory1 extends Lambda<CheckStartupInfoCase> implements Function2<Scope, ParametersHolder, CheckStartupInfoCase> {
  /**
   * Shared stateless instance used as the builder in a definition; it keeps no state between
   * calls.
   */
  public static final SplashFactory1 instance = new SplashFactory1();
  
  public SplashFactory1() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final CheckStartupInfoCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    // The ParametersHolder is only null-checked; parameters passed at resolution are ignored.
    Intrinsics.checkNotNullParameter(it, "it");
    // Four of these argument types are built by sibling lambdas: RemindUpdateNewVersionCase by
    // SplashFactory2, NewsNotifier by NewsNotifierFactory, SyncRemoteConfigFacade by SplashFactory8 and
    // UpdateHostCase by UpdateHostCaseFactory. Resolving this case therefore runs their lookups too, so
    // none of them may depend back on CheckStartupInfoCase. A missing definition for any of the
    // fourteen types makes get throw.
    return new CheckStartupInfoCase(
        (AuthRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), 
        (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), 
        (PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), 
        (SyncRemoteConfigFacade)$this$factory.get(Reflection.getOrCreateKotlinClass(SyncRemoteConfigFacade.class), null, null), 
        (RemindUpdateNewVersionCase)$this$factory.get(Reflection.getOrCreateKotlinClass(RemindUpdateNewVersionCase.class), null, null), 
        (NewsNotifier)$this$factory.get(Reflection.getOrCreateKotlinClass(NewsNotifier.class), null, null), (UpdateHostCase)$this$factory
        
        .get(Reflection.getOrCreateKotlinClass(UpdateHostCase.class), null, null), 
        (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), 
        (BrandRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null), 
        (UserService)$this$factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), 
        (PendingActionRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), 
        (PaymentRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentRepo.class), null, null), 
        (SetupGalleRoCase)$this$factory.get(Reflection.getOrCreateKotlinClass(SetupGalleRoCase.class), null, null), 
        (UserRepository)$this$factory
        .get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
  }
}
