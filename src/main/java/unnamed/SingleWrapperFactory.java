/*
 * Koin definition body that wraps the scope's Retrofit instance in a CountryApiImpl and exposes it
 * as a ReferenceDataApi. The ParametersHolder argument is unused.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$8\n*L\n99#1:207,5\n*E\n"})
public final class SingleWrapperFactory extends Lambda<ReferenceDataApi> implements Function2<Scope, ParametersHolder, ReferenceDataApi> {
    // Single stateless instance serving every resolution.
    public static final SingleWrapperFactory INSTANCE = new SingleWrapperFactory();

    public SingleWrapperFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ReferenceDataApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // The wrapper receives Retrofit itself rather than a generated service proxy. Each call
        // builds a new CountryApiImpl.
        return new CountryApiImpl((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
