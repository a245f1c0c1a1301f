package unnamed;

/**
 * Builds a new RestoreRecycleBinCase per call; it is the only case here built from just
 * RecycleBinRepo and RecycleBinActionFacade.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$9\n*L\n1671#1:1712,5\n*E\n"})
public final class RecycleBinTrashFactory extends ip6<RestoreRecycleBinCase> implements zu4<lga, ln8, RestoreRecycleBinCase> {
    public static final RecycleBinTrashFactory INSTANCE = new RecycleBinTrashFactory();

    public RecycleBinTrashFactory() {
        super(2);
    }

    @Override
    @w68
    public final RestoreRecycleBinCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // RecycleBinRepo is resolved first, so if that lookup fails the facade is never looked up.
        return new RestoreRecycleBinCase((RecycleBinRepo) factory.o(jv9.d(RecycleBinRepo.class), null, null), (RecycleBinActionFacade) factory.o(jv9.d(RecycleBinActionFacade.class), null, null));
    }
}
