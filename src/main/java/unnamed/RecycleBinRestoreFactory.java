package unnamed;

/**
 * Builds a new RestoreItemRecycleBinCase per call; it takes the same two dependencies as
 * RecycleBinSelectionFactory, in the same order.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$5\n*L\n1667#1:1712,5\n*E\n"})
public final class RecycleBinRestoreFactory extends ip6<RestoreItemRecycleBinCase> implements zu4<lga, ln8, RestoreItemRecycleBinCase> {
    public static final RecycleBinRestoreFactory INSTANCE = new RecycleBinRestoreFactory();

    public RecycleBinRestoreFactory() {
        super(2);
    }

    @Override
    @w68
    public final RestoreItemRecycleBinCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // ComponentsRepository is resolved before PendingActionRepository, so a failure in the
        // first skips the second.
        return new RestoreItemRecycleBinCase((ComponentsRepository) factory.o(jv9.d(ComponentsRepository.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
