package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$4\n*L\n1008#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$BankAccountNotifierFactory extends ip6<BankAccountNotifier> implements zu4<lga, ln8, BankAccountNotifier> {
    // One stateless instance serves all BankAccountNotifier creations.
    public static final ModulesKt$bankAccountModule$1$BankAccountNotifierFactory INSTANCE = new ModulesKt$bankAccountModule$1$BankAccountNotifierFactory();

    public ModulesKt$bankAccountModule$1$BankAccountNotifierFactory() {
        super(2);
    }

    @Override
    @w68
    public final BankAccountNotifier invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Three lookups by class alone. Their order must match BankAccountNotifier's constructor
        // parameters.
        return new BankAccountNotifier((WarningMessageProvider) factory.o(jv9.d(WarningMessageProvider.class), null, null), (ActivityRetriever) factory.o(jv9.d(ActivityRetriever.class), null, null), (ValueHandler) factory.o(jv9.d(ValueHandler.class), null, null));
    }
}
