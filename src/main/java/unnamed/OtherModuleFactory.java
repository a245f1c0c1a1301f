package unnamed;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$10\n*L\n367#1:1712,5\n*E\n"})
public final class OtherModuleFactory extends ip6<FieldFactory> implements zu4<lga, ln8, FieldFactory> {
    public static final OtherModuleFactory INSTANCE = new OtherModuleFactory();

    public OtherModuleFactory() {
        super(2);
    }

    @Override
    @w68
    public final FieldFactory invoke(@w68 lga factory, @w68 ln8 it) {
        t76.p(factory, "$this$factory");
        t76.p(it, "it");
        // TextFormatter comes first and DateTimeParser second, matching the constructor's
        // parameter order.
        return new FieldFactoryImpl((TextFormatter) factory.o(jv9.d(TextFormatter.class), null, null), (DateTimeParser) factory.o(jv9.d(DateTimeParser.class), null, null));
    }
}
