package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$2\n*L\n439#1:1712,5\n*E\n"})
public final class NavigationThreeDependencyFactory extends ip6<BankAccountCase> implements zu4<lga, ln8, BankAccountCase> {
    public static final NavigationThreeDependencyFactory INSTANCE = new NavigationThreeDependencyFactory();

    public NavigationThreeDependencyFactory() {
        super(2);
    }

    @Override
    @w68
    public final BankAccountCase invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$factory");
        t76.p(it, "it");
        // Lookups run left to right in the constructor's parameter order: PaymentNavigator,
        // MainBoardingRepo, then PendingActionRepository.
        return new BankAccountCase((PaymentNavigator) single.o(jv9.d(PaymentNavigator.class), null, null), (MainBoardingRepo) single.o(jv9.d(MainBoardingRepo.class), null, null), (PendingActionRepository) single.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
