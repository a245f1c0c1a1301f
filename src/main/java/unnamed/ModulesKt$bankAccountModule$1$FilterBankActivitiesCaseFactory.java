package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$9\n*L\n1025#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory extends ip6<FilterBankActivitiesCase> implements zu4<lga, ln8, FilterBankActivitiesCase> {
    // Stateless singleton reused for every FilterBankActivitiesCase.
    public static final ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory();

    public ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory() {
        super(2);
    }

    @Override
    @w68
    public final FilterBankActivitiesCase invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // Two class-only lookups. TextFormatter must precede PendingActionRepository to match the
        // constructor.
        return new FilterBankActivitiesCase((TextFormatter) factory.o(jv9.d(TextFormatter.class), null, null), (PendingActionRepository) factory.o(jv9.d(PendingActionRepository.class), null, null));
    }
}
