/*
 * Creates the ComponentStore with no dependencies. It is registered as scoped, so each scope holds
 * one store, shared by the catalog facade, the catalog validator and the fields-fetch case built
 * there.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmountSessionFactory extends Lambda<ComponentStore> implements Function2<Scope, ParametersHolder, ComponentStore> {
    public static final AmountSessionFactory INSTANCE = new AmountSessionFactory();

    public AmountSessionFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ComponentStore invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved, so the store cannot fail to build for a missing definition.
        return new ComponentStore();
    }
}
