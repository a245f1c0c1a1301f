/*
 * Koin definition body that asks the scope's Retrofit instance to create a PaymentDocumentApi
 * implementation. The returned proxy turns interface calls into HTTP requests described by the
 * interface's annotations. ParametersHolder values are not read.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$29\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,206:1\n129#2,5:207\n29#3:212\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$29\n*L\n120#1:207,5\n120#1:212\n*E\n"})
public final class SingleRetrofitServiceFactory extends Lambda<PaymentDocumentApi> implements Function2<Scope, ParametersHolder, PaymentDocumentApi> {
    // Single stateless instance used as the definition lambda.
    public static final SingleRetrofitServiceFactory INSTANCE = new SingleRetrofitServiceFactory();

    public SingleRetrofitServiceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentDocumentApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // The cast always matches, because create returns an implementation of the requested
        // interface. Retrofit rejects a non-interface class with an exception.
        return (PaymentDocumentApi) ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PaymentDocumentApi.class);
    }
}
