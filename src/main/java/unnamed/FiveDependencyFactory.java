package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$4\n*L\n442#1:1712,5\n*E\n"})
public final class FiveDependencyFactory extends ip6<ReFetchSettingsCase> implements zu4<lga, ln8, ReFetchSettingsCase> {
    public static final FiveDependencyFactory INSTANCE = new FiveDependencyFactory();

    public FiveDependencyFactory() {
        super(2);
    }

    @Override
    @w68
    public final ReFetchSettingsCase invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$factory");
        t76.p(it, "it");
        // The five lookups follow the constructor order: ForegroundLifecycle, UserService,
        // CompanyRepo, SettingsRepo, UserRepository.
        return new ReFetchSettingsCase((ForegroundLifecycle) single.o(jv9.d(ForegroundLifecycle.class), null, null), (UserService) single.o(jv9.d(UserService.class), null, null), (CompanyRepo) single.o(jv9.d(CompanyRepo.class), null, null), (SettingsRepo) single.o(jv9.d(SettingsRepo.class), null, null), (UserRepository) single.o(jv9.d(UserRepository.class), null, null));
    }
}
