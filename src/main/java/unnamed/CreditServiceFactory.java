/*
 * Koin factory for UserServiceRepo that gathers three collaborators in argument order: a
 * BillToBoxApi proxy from the shared Retrofit, a GdprHtmlApi service from ApiServiceCreator, and
 * the container's UserService.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds UserServiceRepo from three sources: UserApi from the shared ApiRetrofit, GdprHtmlApi from
 * ApiServiceCreator, and UserService resolved directly from the container.
 */
public final class CreditServiceFactory extends Lambda<UserServiceRepo> implements Function2<Scope, ParametersHolder, UserServiceRepo> {
    public static final CreditServiceFactory INSTANCE = new CreditServiceFactory();

    public CreditServiceFactory() {
        super(2);
    }

    @Override
    public final UserServiceRepo invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The shared Retrofit and ApiServiceCreator are separate singletons in RetrofitModule, so
        // the two API objects come from different builders; the null check guards the
        // platform-typed create result.
        Object objCreate = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(BillToBoxApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return new UserServiceRepo((BillToBoxApi) objCreate, ((ApiServiceCreator) single.get(Reflection.getOrCreateKotlinClass(ApiServiceCreator.class), null, null)).createService(GdprHtmlApi.class), (UserService) single.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null));
    }
}
