/*
 * Builds a TokenInterceptor from the SecureLocalStorage and IamAuthorApi resolved in the Koin
 * scope. OkHttpClientFactory and ApiConfigFactory take a TokenInterceptor from the scope as the
 * third entry of their interceptor lists.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$2\n*L\n96#1:269,5\n*E\n"})
public final class TokenInterceptorFactory extends Lambda<TokenInterceptor> implements Function2<org.koin.core.scope.Scope, ParametersHolder, TokenInterceptor> {
    // Single shared instance with no state.
    public static final TokenInterceptorFactory INSTANCE = new TokenInterceptorFactory();

    public TokenInterceptorFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    @NotNull
    public final TokenInterceptor invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TokenInterceptor((SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (IamAuthorApi) single.get(Reflection.getOrCreateKotlinClass(IamAuthorApi.class), null, null));
    }
}
