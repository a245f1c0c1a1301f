/*
 * Koin factory for CompanyServiceRepo: it takes the shared Retrofit from the scope, asks it for a
 * CompanyApi proxy and wraps that proxy in the repository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class AuthServiceFactory extends Lambda<CompanyServiceRepo> implements Function2<Scope, ParametersHolder, CompanyServiceRepo> {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override
    public final CompanyServiceRepo invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The proxy inherits the base URL and client of whichever Retrofit singleton the container
        // holds; the null check guards the platform-typed result of create.
        Object objCreate = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(CompanyApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return new CompanyServiceRepo((CompanyApi) objCreate);
    }
}
