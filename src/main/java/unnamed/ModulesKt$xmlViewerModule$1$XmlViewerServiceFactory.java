package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$3\n*L\n416#1:1712,5\n*E\n"})
public final class ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory extends ip6<XmlViewerService> implements zu4<lga, ln8, XmlViewerService> {
    // Stateless singleton, so the same object can build every XmlViewerService.
    public static final ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory INSTANCE = new ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory();

    public ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory() {
        super(2);
    }

    @Override
    @w68
    public final XmlViewerService invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Seven collaborators are looked up, each by the class it is cast to, with no extra
        // arguments. Keep the lookup types and the constructor's parameter order matched one for
        // one when either changes.
        return new XmlViewerService((WindowStatus2) factory.o(jv9.d(WindowStatus2.class), null, null), (DownloadFileFacade) factory.o(jv9.d(DownloadFileFacade.class), null, null), (ShareArgs) factory.o(jv9.d(ShareArgs.class), null, null), (FileViewerRepo) factory.o(jv9.d(FileViewerRepo.class), null, null), (FileCache) factory.o(jv9.d(FileCache.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null));
    }
}
