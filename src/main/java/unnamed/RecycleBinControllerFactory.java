package unnamed;

/**
 * Builds a new BulkDownloadPdfRecycleBinCase on every call from seven dependencies, including
 * RecycleBinRepo, the type RecycleBinScopedServiceFactory builds.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$11\n*L\n1673#1:1712,5\n*E\n"})
public final class RecycleBinControllerFactory extends ip6<BulkDownloadPdfRecycleBinCase> implements zu4<lga, ln8, BulkDownloadPdfRecycleBinCase> {
    public static final RecycleBinControllerFactory INSTANCE = new RecycleBinControllerFactory();

    public RecycleBinControllerFactory() {
        super(2);
    }

    @Override
    @w68
    public final BulkDownloadPdfRecycleBinCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // The cast order must match the constructor's parameter order; Java evaluates the seven
        // lookups left to right and stops at the first that throws.
        return new BulkDownloadPdfRecycleBinCase((DownloadFileFacade) factory.o(jv9.d(DownloadFileFacade.class), null, null), (UrlResolver) factory.o(jv9.d(UrlResolver.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null), (ComponentsRepository) factory.o(jv9.d(ComponentsRepository.class), null, null), (RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
