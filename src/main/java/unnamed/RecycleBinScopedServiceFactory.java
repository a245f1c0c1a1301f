package unnamed;

/**
 * Creates scoped Recycle Bin services shared inside the recycle bin scope.
 */
@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$1\n*L\n1659#1:1712,5\n*E\n"})
public final class RecycleBinScopedServiceFactory extends ip6<RecycleBinRepo> implements zu4<lga, ln8, RecycleBinRepo> {
    public static final RecycleBinScopedServiceFactory INSTANCE = new RecycleBinScopedServiceFactory();

    public RecycleBinScopedServiceFactory() {
        super(2);
    }

    @Override
    @w68
    public final RecycleBinRepo invoke(@w68 lga $this$scoped, @w68 ln8 it) {
        t76.p($this$scoped, "$this$scoped");
        t76.p(it, "it");
        return new RecycleBinRepo((RecycleBinApi) $this$scoped.o(jv9.d(RecycleBinApi.class), null, null));
    }
}
