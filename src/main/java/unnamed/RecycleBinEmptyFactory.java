package unnamed;

/**
 * Builds a new EmptyRecycleBinDialogCase per call; it uses the same four dependencies as
 * RecycleBinPurgeFactory, in the same order.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$7\n*L\n1669#1:1712,5\n*E\n"})
public final class RecycleBinEmptyFactory extends ip6<EmptyRecycleBinDialogCase> implements zu4<lga, ln8, EmptyRecycleBinDialogCase> {
    public static final RecycleBinEmptyFactory INSTANCE = new RecycleBinEmptyFactory();

    public RecycleBinEmptyFactory() {
        super(2);
    }

    @Override
    @w68
    public final EmptyRecycleBinDialogCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Lookups run left to right; a failing one leaves the rest unresolved and no case is
        // returned.
        return new EmptyRecycleBinDialogCase((RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (RecycleBinActionFacade) factory.o(jv9.d(RecycleBinActionFacade.class), null, null), (DialogProvider) factory.o(jv9.d(DialogProvider.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null));
    }
}
