/*
 * Koin factory that creates an EnterpriseDocumentUploadApi proxy from the container's shared
 * Retrofit and returns it wrapped in a new EnterpriseUploadRepo.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ReportServiceFactory extends Lambda<EnterpriseUploadRepo> implements Function2<Scope, ParametersHolder, EnterpriseUploadRepo> {
    public static final ReportServiceFactory INSTANCE = new ReportServiceFactory();

    public ReportServiceFactory() {
        super(2);
    }

    @Override
    public final EnterpriseUploadRepo invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both calls can throw: get when Retrofit has no definition in the scope, create when the
        // given class is not an interface. In either case no repository is made.
        Object objCreate = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(EnterpriseDocumentUploadApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        return new EnterpriseUploadRepo((EnterpriseDocumentUploadApi) objCreate);
    }
}
