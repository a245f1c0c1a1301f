package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$5\n*L\n1009#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory extends ip6<BankAccountDetailsCase> implements zu4<lga, ln8, BankAccountDetailsCase> {
    // Shared instance; it holds no state, so reuse is harmless.
    public static final ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory();

    public ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final BankAccountDetailsCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // This case takes WindowStatus, not WindowStatus2 as several sibling cases do. The lookup
        // key is that exact class. The arguments follow the constructor's order.
        return new BankAccountDetailsCase((WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null), (ListenerApi) factory.o(jv9.d(ListenerApi.class), null, null), (BankAccountRepo) factory.o(jv9.d(BankAccountRepo.class), null, null), (WindowStatus) factory.o(jv9.d(WindowStatus.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
