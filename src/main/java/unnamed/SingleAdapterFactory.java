/*
 * Koin definition body that produces an ApiAdapter by handing the scope's request interceptor to
 * an ApiAdapterBuilder and building it. The ParametersHolder argument is not used.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$32\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$32\n*L\n123#1:207,5\n*E\n"})
public final class SingleAdapterFactory extends Lambda<ApiAdapter> implements Function2<Scope, ParametersHolder, ApiAdapter> {
    // Shared stateless instance serving as the definition lambda.
    public static final SingleAdapterFactory INSTANCE = new SingleAdapterFactory();

    public SingleAdapterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ApiAdapter invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // The interceptor is looked up under the ApiRequestInterceptor class but passed to the
        // builder as a RequestInterceptor. Each invocation builds a new adapter.
        return new ApiAdapterBuilder((RequestInterceptor) single.get(Reflection.getOrCreateKotlinClass(ApiRequestInterceptor.class), null, null)).build();
    }
}
