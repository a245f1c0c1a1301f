package unnamed;

/**
 * Builds RecycleBinActionFacade, the type the delete, empty dialog, purge and trash factories ask
 * for; its receiver is named for a scoped definition, unlike the case factories.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$2\n*L\n1660#1:1712,5\n*E\n"})
public final class RecycleBinStoreFactory extends ip6<RecycleBinActionFacade> implements zu4<lga, ln8, RecycleBinActionFacade> {
    public static final RecycleBinStoreFactory INSTANCE = new RecycleBinStoreFactory();

    public RecycleBinStoreFactory() {
        super(2);
    }

    @Override
    @w68
    public final RecycleBinActionFacade invoke(@w68 lga $this$scoped, @w68 ln8 it) {
        t76.p($this$scoped, "$this$scoped");
        t76.p(it, "it");
        // Four lookups, resolved left to right in constructor order.
        return new RecycleBinActionFacade((CompanyRepository) $this$scoped.o(jv9.d(CompanyRepository.class), null, null), (PendingActionRepository) $this$scoped.o(jv9.d(PendingActionRepository.class), null, null), (WarningMessageProvider) $this$scoped.o(jv9.d(WarningMessageProvider.class), null, null), (WindowStatus) $this$scoped.o(jv9.d(WindowStatus.class), null, null));
    }
}
