/*
 * Koin definition body that turns the scope's Retrofit instance into a DocumentApi service
 * implementation. Retrofit's create generates a proxy whose methods map to the HTTP calls declared
 * on the interface. The ParametersHolder argument is ignored.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$9\n*L\n100#1:207,5\n*E\n"})
public final class SingleApiServiceFactory extends Lambda<DocumentApi> implements Function2<Scope, ParametersHolder, DocumentApi> {
    // Stateless instance reused for every resolution.
    public static final SingleApiServiceFactory INSTANCE = new SingleApiServiceFactory();

    public SingleApiServiceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DocumentApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Retrofit.create throws if DocumentApi is not an interface. A missing Retrofit definition
        // makes Koin throw before create runs.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(DocumentApi.class);
        return (DocumentApi) create;
    }
}
