/*
 * Koin factory that builds a BillingServiceRepo around a BillingApi proxy created from the
 * container's shared Retrofit; nothing is read from the definition parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class NotificationServiceFactory extends Lambda<BillingServiceRepo> implements Function2<Scope, ParametersHolder, BillingServiceRepo> {
    public static final NotificationServiceFactory INSTANCE = new NotificationServiceFactory();

    public NotificationServiceFactory() {
        super(2);
    }

    @Override
    public final BillingServiceRepo invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit.create checks that BillingApi is an interface when it is called, so a bad
        // service declaration fails here, at creation, rather than on a later call.
        Object objCreate = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(BillingApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return new BillingServiceRepo((BillingApi) objCreate);
    }
}
