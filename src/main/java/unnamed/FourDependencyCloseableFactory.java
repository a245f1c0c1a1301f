package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$7\n*L\n445#1:1712,5\n*E\n"})
public final class FourDependencyCloseableFactory extends ip6<PinCodeGuard> implements zu4<lga, ln8, PinCodeGuard> {
    public static final FourDependencyCloseableFactory INSTANCE = new FourDependencyCloseableFactory();

    public FourDependencyCloseableFactory() {
        super(2);
    }

    @Override
    @w68
    public final PinCodeGuard invoke(@w68 lga closeableScoped, @w68 ln8 it) {
        t76.p(closeableScoped, "$this$closeableScoped");
        t76.p(it, "it");
        // The four lookups follow the constructor order: AuthRepository, PaymentNavigator,
        // ForegroundLifecycle, SecurityChecker.
        return new PinCodeGuard((AuthRepository) closeableScoped.o(jv9.d(AuthRepository.class), null, null), (PaymentNavigator) closeableScoped.o(jv9.d(PaymentNavigator.class), null, null), (ForegroundLifecycle) closeableScoped.o(jv9.d(ForegroundLifecycle.class), null, null), (SecurityChecker) closeableScoped.o(jv9.d(SecurityChecker.class), null, null));
    }
}
