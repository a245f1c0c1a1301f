package unnamed;

/**
 * Builds a new EmptyRecycleBinCase per call, from the same four dependencies that
 * RecycleBinEmptyFactory passes to EmptyRecycleBinDialogCase.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$8\n*L\n1670#1:1712,5\n*E\n"})
public final class RecycleBinPurgeFactory extends ip6<EmptyRecycleBinCase> implements zu4<lga, ln8, EmptyRecycleBinCase> {
    public static final RecycleBinPurgeFactory INSTANCE = new RecycleBinPurgeFactory();

    public RecycleBinPurgeFactory() {
        super(2);
    }

    @Override
    @w68
    public final EmptyRecycleBinCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Lookups run left to right in constructor order, stopping at the first that throws.
        return new EmptyRecycleBinCase((RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (RecycleBinActionFacade) factory.o(jv9.d(RecycleBinActionFacade.class), null, null), (DialogProvider) factory.o(jv9.d(DialogProvider.class), null, null), (AppResources) factory.o(jv9.d(AppResources.class), null, null));
    }
}
