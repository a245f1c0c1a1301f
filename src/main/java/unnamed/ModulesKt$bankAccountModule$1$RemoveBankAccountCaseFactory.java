package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$7\n*L\n1011#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory extends ip6<RemoveBankAccountCase> implements zu4<lga, ln8, RemoveBankAccountCase> {
    // Shared stateless instance; all RemoveBankAccountCase objects come through it.
    public static final ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory();

    public ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final RemoveBankAccountCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Seven class-only lookups in constructor order. Like BankAccountDetailsCase this takes
        // WindowStatus rather than WindowStatus2, and it additionally needs ComponentStore.
        return new RemoveBankAccountCase((WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null), (ListenerApi) factory.o(jv9.d(ListenerApi.class), null, null), (BankAccountRepo) factory.o(jv9.d(BankAccountRepo.class), null, null), (WindowStatus) factory.o(jv9.d(WindowStatus.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null), (ComponentStore) factory.o(jv9.d(ComponentStore.class), null, null));
    }
}
