package unnamed;

/**
 * Builds a SelectCompanyCase from six dependencies, each looked up by class in $this$factory.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$2\n*L\n1045#1:1712,5\n*E\n")
public final class SelectCompanyListFactory
extends ip6<SelectCompanyCase>
implements zu4<lga, ln8, SelectCompanyCase> {

    public static final SelectCompanyListFactory INSTANCE = new SelectCompanyListFactory();

    public SelectCompanyListFactory() {
        super(2);
    }

    @Override
    @w68
    public final SelectCompanyCase invoke(@w68 lga $this$factory, @w68 ln8 it) {
        t76.p($this$factory, "$this$factory");
        t76.p(it, "it");
        // Order must follow the SelectCompanyCase constructor. If a lookup fails, the ones to its
        // right never run. The parameter it is unused.
        return new SelectCompanyCase((AppNavigator)$this$factory.o(jv9.d(AppNavigator.class), null, null), (CompanySelectionRepo)$this$factory.o(jv9.d(CompanySelectionRepo.class), null, null), (WindowStatus)$this$factory.o(jv9.d(WindowStatus.class), null, null), (LaunchType)$this$factory.o(jv9.d(LaunchType.class), null, null), (PendingActionRepository)$this$factory.o(jv9.d(PendingActionRepository.class), null, null), (AppResources)$this$factory.o(jv9.d(AppResources.class), null, null));
    }
}
