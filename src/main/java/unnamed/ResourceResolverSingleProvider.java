/*
 * Supplies Koin's ResourceResolver definition with a DefaultResourceResolver, so consumers asking
 * for the ResourceResolver type receive that implementation.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class ResourceResolverSingleProvider extends Lambda<ResourceResolver> implements Function2<Scope, ParametersHolder, ResourceResolver> {
    public static final ResourceResolverSingleProvider INSTANCE = new ResourceResolverSingleProvider();

    public ResourceResolverSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final ResourceResolver invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The implementation needs no dependencies. Any other ResourceResolver could be returned
        // here without changing the code that resolves by the ResourceResolver type.
        return new DefaultResourceResolver();
    }
}
