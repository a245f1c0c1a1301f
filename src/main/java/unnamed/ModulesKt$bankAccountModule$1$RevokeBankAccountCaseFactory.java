package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$3\n*L\n1007#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory extends ip6<RevokeBankAccountCase> implements zu4<lga, ln8, RevokeBankAccountCase> {
    // Stateless shared instance behind every RevokeBankAccountCase.
    public static final ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory();

    public ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final RevokeBankAccountCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // PendingActionRepository comes first here, unlike the other bank account cases. Order
        // follows this constructor, and every lookup is by class with no extra arguments.
        return new RevokeBankAccountCase((PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null), (BankAccountRepo) factory.o(jv9.d(BankAccountRepo.class), null, null), (WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (ListenerApi) factory.o(jv9.d(ListenerApi.class), null, null));
    }
}
