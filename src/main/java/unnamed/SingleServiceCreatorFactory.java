/*
 * Koin definition body that obtains a RecycleBinApi by calling create on the scope's Retrofit
 * instance. Apart from the service type it matches the other Retrofit-backed definitions. The
 * ParametersHolder argument is ignored.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$30\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,206:1\n129#2,5:207\n29#3:212\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$30\n*L\n121#1:207,5\n121#1:212\n*E\n"})
public final class SingleServiceCreatorFactory extends Lambda<RecycleBinApi> implements Function2<Scope, ParametersHolder, RecycleBinApi> {
    // Stateless shared instance serving every resolution.
    public static final SingleServiceCreatorFactory INSTANCE = new SingleServiceCreatorFactory();

    public SingleServiceCreatorFactory() {
        // Arity 2 matches the two arguments invoke receives.
        super(2);
    }

    @Override
    @NotNull
    public final RecycleBinApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // The Retrofit lookup is by class with no qualifier. If several Retrofit definitions
        // exist, only the unqualified one is used here.
        return (RecycleBinApi) ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(RecycleBinApi.class);
    }
}
