package unnamed;

/**
 * Builds a new RecycleBinSelectionCase per call from ComponentsRepository and
 * PendingActionRepository, the same pair RecycleBinRestoreFactory uses.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$4\n*L\n1666#1:1712,5\n*E\n"})
public final class RecycleBinSelectionFactory extends ip6<RecycleBinSelectionCase> implements zu4<lga, ln8, RecycleBinSelectionCase> {
    public static final RecycleBinSelectionFactory INSTANCE = new RecycleBinSelectionFactory();

    public RecycleBinSelectionFactory() {
        super(2);
    }

    @Override
    @w68
    public final RecycleBinSelectionCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // The first cast must stay ComponentsRepository to match the constructor's first
        // parameter.
        return new RecycleBinSelectionCase((ComponentsRepository) factory.o(jv9.d(ComponentsRepository.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
