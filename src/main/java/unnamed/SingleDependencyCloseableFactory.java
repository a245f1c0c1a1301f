package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$6\n*L\n444#1:1712,5\n*E\n"})
public final class SingleDependencyCloseableFactory extends ip6<SettingsWatcher> implements zu4<lga, ln8, SettingsWatcher> {
    public static final SingleDependencyCloseableFactory INSTANCE = new SingleDependencyCloseableFactory();

    public SingleDependencyCloseableFactory() {
        super(2);
    }

    @Override
    @w68
    public final SettingsWatcher invoke(@w68 lga closeableScoped, @w68 ln8 it) {
        t76.p(closeableScoped, "$this$closeableScoped");
        t76.p(it, "it");
        return new SettingsWatcher((SettingsRepo) closeableScoped.o(jv9.d(SettingsRepo.class), null, null));
    }
}
