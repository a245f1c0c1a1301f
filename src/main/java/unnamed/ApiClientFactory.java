/*
 * Koin factory that builds the single GcpRetrofitBuilder and hands it four OkHttp interceptors.
 * The auth and app-context interceptors are created fresh from the resolved repositories and the
 * Context. The token and logging interceptors are the shared instances from the container.
 * RetrofitModule registers INSTANCE as a Kind.Singleton definition, so invoke runs once per
 * container.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ApiClientFactory extends Lambda<GcpRetrofitBuilder> implements Function2<Scope, ParametersHolder, GcpRetrofitBuilder> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(2);
    }

    @Override
    public final GcpRetrofitBuilder invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // listOf keeps the array order, so auth comes first and logging last. Each get throws if
        // its type has no definition, and that aborts the whole builder.
        return new GcpRetrofitBuilder(CollectionsKt.listOf(new Interceptor[]{new AuthInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CommunityRepository) single.get(Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, null)), new AppContextInterceptor((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, null), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)}));
    }
}
