package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$2\n*L\n1006#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory extends ip6<GrantBankAccountPermissionCase> implements zu4<lga, ln8, GrantBankAccountPermissionCase> {
    // Single stateless instance reused for every GrantBankAccountPermissionCase built.
    public static final ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory();

    public ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final GrantBankAccountPermissionCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Five collaborators are looked up by class only, in the constructor's parameter order.
        // Moving one means moving its lookup to the same position.
        return new GrantBankAccountPermissionCase((BankAccountRepo) factory.o(jv9.d(BankAccountRepo.class), null, null), (SettingsRepo) factory.o(jv9.d(SettingsRepo.class), null, null), (PaymentNavigator) factory.o(jv9.d(PaymentNavigator.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null));
    }
}
