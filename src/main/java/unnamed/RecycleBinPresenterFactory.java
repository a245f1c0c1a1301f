package unnamed;

/**
 * Builds a new DownloadPDFRecycleBinCase on every call; nothing is cached, so each lookup gets its
 * own instance.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$10\n*L\n1672#1:1712,5\n*E\n"})
public final class RecycleBinPresenterFactory extends ip6<DownloadPDFRecycleBinCase> implements zu4<lga, ln8, DownloadPDFRecycleBinCase> {
    public static final RecycleBinPresenterFactory INSTANCE = new RecycleBinPresenterFactory();

    public RecycleBinPresenterFactory() {
        super(2);
    }

    @Override
    @w68
    public final DownloadPDFRecycleBinCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Dependencies are resolved left to right in constructor order; if one lookup fails, the
        // later ones are never attempted.
        return new DownloadPDFRecycleBinCase((DownloadFileFacade) factory.o(jv9.d(DownloadFileFacade.class), null, null), (UrlResolver) factory.o(jv9.d(UrlResolver.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null));
    }
}
