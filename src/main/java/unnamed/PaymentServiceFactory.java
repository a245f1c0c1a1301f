/*
 * Koin factory for DocumentServiceRepo, in argument order: a DocumentApi2 proxy from the shared
 * Retrofit, a FileDownloadApi service from FileServiceCreator, and the container's AppConfig.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PaymentServiceFactory extends Lambda<DocumentServiceRepo> implements Function2<Scope, ParametersHolder, DocumentServiceRepo> {
    public static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();

    public PaymentServiceFactory() {
        super(2);
    }

    @Override
    public final DocumentServiceRepo invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // FileServiceCreator is the singleton RetrofitModule builds with ApiConfigFactory, so
        // downloads go through that builder rather than the shared Retrofit used for DocumentApi2.
        Object objCreate = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(DocumentApi2.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return new DocumentServiceRepo((DocumentApi2) objCreate, ((FileServiceCreator) single.get(Reflection.getOrCreateKotlinClass(FileServiceCreator.class), null, null)).createService(FileDownloadApi.class), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
