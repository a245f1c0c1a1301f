package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$1\n*L\n1005#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory extends ip6<FetchBankAccountsCase> implements zu4<lga, ln8, FetchBankAccountsCase> {
    // Shared stateless instance. Every FetchBankAccountsCase is built through this one object.
    public static final ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory();

    public ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final FetchBankAccountsCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Eight dependencies, each fetched by its own class with both extra arguments null, so no
        // named variant is ever asked for. The argument order must follow FetchBankAccountsCase's
        // constructor exactly.
        return new FetchBankAccountsCase((BankAccountRepo) factory.o(jv9.d(BankAccountRepo.class), null, null), (CoroutineScope2) factory.o(jv9.d(CoroutineScope2.class), null, null), (TextFormatter) factory.o(jv9.d(TextFormatter.class), null, null), (WindowStatus2) factory.o(jv9.d(WindowStatus2.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null), (CompanyRepo) factory.o(jv9.d(CompanyRepo.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null), (ComponentStore) factory.o(jv9.d(ComponentStore.class), null, null));
    }
}
