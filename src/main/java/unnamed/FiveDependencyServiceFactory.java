package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$8\n*L\n446#1:1712,5\n*E\n"})
public final class FiveDependencyServiceFactory extends ip6<AccountDetailsCase> implements zu4<lga, ln8, AccountDetailsCase> {
    public static final FiveDependencyServiceFactory INSTANCE = new FiveDependencyServiceFactory();

    public FiveDependencyServiceFactory() {
        super(2);
    }

    @Override
    @w68
    public final AccountDetailsCase invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$factory");
        t76.p(it, "it");
        // The five lookups follow the constructor order: PaymentNavigator, ContactUsEmailCase,
        // ValueHandler, AppConfig, ListenerApi.
        return new AccountDetailsCase((PaymentNavigator) single.o(jv9.d(PaymentNavigator.class), null, null), (ContactUsEmailCase) single.o(jv9.d(ContactUsEmailCase.class), null, null), (ValueHandler) single.o(jv9.d(ValueHandler.class), null, null), (AppConfig) single.o(jv9.d(AppConfig.class), null, null), (ListenerApi) single.o(jv9.d(ListenerApi.class), null, null));
    }
}
