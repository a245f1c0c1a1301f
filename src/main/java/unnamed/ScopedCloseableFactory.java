package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$3\n*L\n441#1:1712,5\n*E\n"})
public final class ScopedCloseableFactory extends ip6<RegisterReceiveNotificationCase> implements zu4<lga, ln8, RegisterReceiveNotificationCase> {
    public static final ScopedCloseableFactory INSTANCE = new ScopedCloseableFactory();

    public ScopedCloseableFactory() {
        super(2);
    }

    @Override
    @w68
    public final RegisterReceiveNotificationCase invoke(@w68 lga closeableScoped, @w68 ln8 it) {
        t76.p(closeableScoped, "$this$closeableScoped");
        t76.p(it, "it");
        // The three lookups follow the constructor order: ReceiveNotificationRepo, CompanyRepo,
        // UserService.
        return new RegisterReceiveNotificationCase((ReceiveNotificationRepo) closeableScoped.o(jv9.d(ReceiveNotificationRepo.class), null, null), (CompanyRepo) closeableScoped.o(jv9.d(CompanyRepo.class), null, null), (UserService) closeableScoped.o(jv9.d(UserService.class), null, null));
    }
}
