package unnamed;

/**
 * Builds a CancelSelectCompanyCase from five dependencies, each looked up by class in
 * $this$factory.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$3\n*L\n1046#1:1712,5\n*E\n")
public final class SelectCompanyDetailFactory
extends ip6<CancelSelectCompanyCase>
implements zu4<lga, ln8, CancelSelectCompanyCase> {

    public static final SelectCompanyDetailFactory INSTANCE = new SelectCompanyDetailFactory();

    public SelectCompanyDetailFactory() {
        super(2);
    }

    @Override
    @w68
    public final CancelSelectCompanyCase invoke(@w68 lga $this$factory, @w68 ln8 it) {
        t76.p($this$factory, "$this$factory");
        t76.p(it, "it");
        // Order must follow the constructor. Lookups run left to right and stop at the first
        // failure. The parameter it is unused.
        return new CancelSelectCompanyCase((AppNavigator)$this$factory.o(jv9.d(AppNavigator.class), null, null), (LaunchType)$this$factory.o(jv9.d(LaunchType.class), null, null), (CompanySelectionRepo)$this$factory.o(jv9.d(CompanySelectionRepo.class), null, null), (BrandRepository)$this$factory.o(jv9.d(BrandRepository.class), null, null), (AppResources)$this$factory.o(jv9.d(AppResources.class), null, null));
    }
}
