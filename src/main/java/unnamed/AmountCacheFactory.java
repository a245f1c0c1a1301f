/*
 * Supplies a fresh AmountCache with no dependencies. EditAmountModuleBuilder registers INSTANCE as
 * a factory definition, so every get returns a new, unshared object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmountCacheFactory extends Lambda<AmountCache> implements Function2<Scope, ParametersHolder, AmountCache> {
    public static final AmountCacheFactory INSTANCE = new AmountCacheFactory();

    public AmountCacheFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountCache invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so this definition cannot fail for a missing
        // dependency.
        return new AmountCache();
    }
}
