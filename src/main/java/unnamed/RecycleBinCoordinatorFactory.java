package unnamed;

/**
 * Builds FetchRecycleBinStateCase, which has the widest set of dependencies in this group: eleven
 * lookups, one of them the tyc type.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$3\n*L\n1663#1:1712,5\n*E\n"})
public final class RecycleBinCoordinatorFactory extends ip6<FetchRecycleBinStateCase> implements zu4<lga, ln8, FetchRecycleBinStateCase> {
    public static final RecycleBinCoordinatorFactory INSTANCE = new RecycleBinCoordinatorFactory();

    public RecycleBinCoordinatorFactory() {
        super(2);
    }

    @Override
    @w68
    public final FetchRecycleBinStateCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Lookups run left to right in constructor order; a failure in any one leaves the later
        // ones unresolved and no case is built. The casts throw ClassCastException on a mismatched
        // type.
        return new FetchRecycleBinStateCase((RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (tyc) factory.o(jv9.d(tyc.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null), (CompanyRepository) factory.o(jv9.d(CompanyRepository.class), null, null), (CurrencyFormatter) factory.o(jv9.d(CurrencyFormatter.class), null, null), (FieldFactory) factory.o(jv9.d(FieldFactory.class), null, null), (TextFormatter) factory.o(jv9.d(TextFormatter.class), null, null), (ComponentsRepository) factory.o(jv9.d(ComponentsRepository.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null), (ReceiveNotificationRepo) factory.o(jv9.d(ReceiveNotificationRepo.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null));
    }
}
