/*
 * Koin factory that asks the container's PaymentApiClient for a PaymentStatementsApi service and
 * wraps it in a new PaymentStatementsFacade, ignoring the definition parameters.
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
 * PaymentStatementsApi comes from PaymentApiClient, not ApiRetrofit, so it uses the base URL and
 * interceptors configured in PaymentRetrofitFactory.
 */
public final class WrapperServiceFactory extends Lambda<PaymentStatementsFacade> implements Function2<Scope, ParametersHolder, PaymentStatementsFacade> {
    public static final WrapperServiceFactory INSTANCE = new WrapperServiceFactory();

    public WrapperServiceFactory() {
        super(2);
    }

    @Override
    public final PaymentStatementsFacade invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first time PaymentApiClient is resolved, PaymentRetrofitFactory runs. The facade's
        // base URL is therefore whatever PaymentBaseURL held then, or the bundled resource URL if
        // that value was blank.
        return new PaymentStatementsFacade(((PaymentApiClient) single.get(Reflection.getOrCreateKotlinClass(PaymentApiClient.class), null, null)).createService(PaymentStatementsApi.class));
    }
}
