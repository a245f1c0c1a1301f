package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$2\n*L\n415#1:1712,5\n*E\n"})
public final class ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory extends ip6<FetchXmlFileCase> implements zu4<lga, ln8, FetchXmlFileCase> {
    // One shared instance backs every lookup. The class has no fields, so reusing it across calls
    // carries no state between them.
    public static final ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory INSTANCE = new ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory();

    public ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final FetchXmlFileCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Each dependency is looked up by its cast class alone, with both extra arguments null.
        // The order must match FetchXmlFileCase's constructor.
        return new FetchXmlFileCase((FileViewerRepo) factory.o(jv9.d(FileViewerRepo.class), null, null), (WindowStatus2) factory.o(jv9.d(WindowStatus2.class), null, null));
    }
}
