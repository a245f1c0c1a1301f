package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$5\n*L\n443#1:1712,5\n*E\n"})
public final class FourDependencyFactory extends ip6<FetchBankAccountVisibleCase> implements zu4<lga, ln8, FetchBankAccountVisibleCase> {
    public static final FourDependencyFactory INSTANCE = new FourDependencyFactory();

    public FourDependencyFactory() {
        super(2);
    }

    @Override
    @w68
    public final FetchBankAccountVisibleCase invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$factory");
        t76.p(it, "it");
        // The four lookups follow the constructor order: UserService, CompanyRepo,
        // PendingActionRepository, SettingsRepo.
        return new FetchBankAccountVisibleCase((UserService) single.o(jv9.d(UserService.class), null, null), (CompanyRepo) single.o(jv9.d(CompanyRepo.class), null, null), (PendingActionRepository) single.o(jv9.d(PendingActionRepository.class), null, null), (SettingsRepo) single.o(jv9.d(SettingsRepo.class), null, null));
    }
}
