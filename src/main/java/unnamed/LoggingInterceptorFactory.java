/*
 * Creates an HttpLoggingInterceptor whose level follows AppConfig.isLoggingEnabled.
 * OkHttpClientFactory and ApiConfigFactory take an HttpLoggingInterceptor from the scope and place
 * it last in their interceptor lists.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$1\n*L\n91#1:269,5\n*E\n"})
public final class LoggingInterceptorFactory extends Lambda<HttpLoggingInterceptor> implements Function2<org.koin.core.scope.Scope, ParametersHolder, HttpLoggingInterceptor> {
    // Single shared instance with no state.
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    public LoggingInterceptorFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    // Level BODY logs request and response lines, headers and bodies; NONE logs nothing, although
    // the interceptor still sits in the chain.
    @Override
    @NotNull
    public final HttpLoggingInterceptor invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameters are only null-checked; AppConfig is the one value resolved from the
        // scope.
        Intrinsics.checkNotNullParameter(it, "it");
        // Both branches build the same HttpLoggingInterceptor and only the level differs: BODY when AppConfig enables
        // logging, NONE otherwise. The flag is read only when this factory runs.
        return ((AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null)).isLoggingEnabled() ? new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY) : new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }
}
