package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$6\n*L\n1010#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory extends ip6<SelectBankAccountMoreActionsCase> implements zu4<lga, ln8, SelectBankAccountMoreActionsCase> {
    // Stateless single instance for every SelectBankAccountMoreActionsCase.
    public static final ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory();

    public ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final SelectBankAccountMoreActionsCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Only two lookups, each by class with null extra arguments. ListenerApi must stay first
        // to match the constructor.
        return new SelectBankAccountMoreActionsCase((ListenerApi) factory.o(jv9.d(ListenerApi.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null));
    }
}
