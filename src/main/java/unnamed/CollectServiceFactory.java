/*
 * Koin factory that wraps an OnlineCollectApi service, obtained through the container's
 * OnlineCollectApiClient, in a new CollectService; the definition parameters are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * OnlineCollectApi comes from OnlineCollectApiClient, so it uses the OcsBaseURL-derived URL and
 * interceptors from OnlineCollectRetrofitFactory.
 */
public final class CollectServiceFactory extends Lambda<CollectService> implements Function2<Scope, ParametersHolder, CollectService> {
    public static final CollectServiceFactory INSTANCE = new CollectServiceFactory();

    public CollectServiceFactory() {
        super(2);
    }

    @Override
    public final CollectService invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If OnlineCollectApiClient has not been created yet, resolving it runs
        // OnlineCollectRetrofitFactory, which reads the stored base URL at that moment; this
        // service keeps whatever URL was chosen then.
        return new CollectService(((OnlineCollectApiClient) single.get(Reflection.getOrCreateKotlinClass(OnlineCollectApiClient.class), null, null)).createService(OnlineCollectApi.class));
    }
}
