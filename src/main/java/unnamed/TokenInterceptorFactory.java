package unnamed;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$2\n*L\n96#1:269,5\n*E\n"})
public final class TokenInterceptorFactory extends ip6<TokenInterceptor> implements zu4<lga, ln8, TokenInterceptor> {
    public static final TokenInterceptorFactory INSTANCE = new TokenInterceptorFactory();

    public TokenInterceptorFactory() {
        super(2);
    }

    @Override
    @w68
    public final TokenInterceptor invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        // Each call builds a new TokenInterceptor from the SecureLocalStorage and IamAuthorApi
        // found in the passed scope. Both must be defined there before this runs.
        return new TokenInterceptor((SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null), (IamAuthorApi) single.o(jv9.d(IamAuthorApi.class), null, null));
    }
}
