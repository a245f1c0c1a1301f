package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$1\n*L\n438#1:1712,5\n*E\n"})
public final class NavigationStateFactory2 extends ip6<CheckTermAndConditionCase> implements zu4<lga, ln8, CheckTermAndConditionCase> {
    public static final NavigationStateFactory2 INSTANCE = new NavigationStateFactory2();

    public NavigationStateFactory2() {
        // 2 is the number of parameters that invoke takes.
        super(2);
    }

    @Override
    @w68
    public final CheckTermAndConditionCase invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$factory");
        t76.p(it, "it");
        return new CheckTermAndConditionCase((PaymentNavigator) single.o(jv9.d(PaymentNavigator.class), null, null), (MainBoardingRepo) single.o(jv9.d(MainBoardingRepo.class), null, null));
    }
}
