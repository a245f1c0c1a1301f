package unnamed;

/**
 * Builds a new DeleteRecycleBinListCase per call; it needs both RecycleBinRepo and
 * RecycleBinActionFacade, the types built by the two scoped factories.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$6\n*L\n1668#1:1712,5\n*E\n"})
public final class RecycleBinDeleteFactory extends ip6<DeleteRecycleBinListCase> implements zu4<lga, ln8, DeleteRecycleBinListCase> {
    public static final RecycleBinDeleteFactory INSTANCE = new RecycleBinDeleteFactory();

    public RecycleBinDeleteFactory() {
        super(2);
    }

    @Override
    @w68
    public final DeleteRecycleBinListCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Five lookups run left to right in constructor order; the first that throws stops
        // construction.
        return new DeleteRecycleBinListCase((ComponentsRepository) factory.o(jv9.d(ComponentsRepository.class), null, null), (RecycleBinActionFacade) factory.o(jv9.d(RecycleBinActionFacade.class), null, null), (RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (DialogProvider) factory.o(jv9.d(DialogProvider.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null));
    }
}
