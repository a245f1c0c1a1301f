package unnamed;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$1\n*L\n91#1:269,5\n*E\n"})
public final class LoggingInterceptorFactory extends ip6<tj5> implements zu4<lga, ln8, tj5> {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    public LoggingInterceptorFactory() {
        // 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    @w68
    public final tj5 invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        // Both branches build the same tj5 and only the level differs: BODY when AppConfig enables
        // logging, NONE otherwise. The flag is read only when this factory runs.
        return ((AppConfig) single.o(jv9.d(AppConfig.class), null, null)).isLoggingEnabled() ? new tj5(null, 1, null).i(tj5.a.BODY) : new tj5(null, 1, null).i(tj5.a.NONE);
    }
}
