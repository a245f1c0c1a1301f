/*
 * Supplies a fresh AmountStore with no dependencies on every get, since the builder registers
 * INSTANCE as a factory. No other definition here takes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmountStoreFactory extends Lambda<AmountStore> implements Function2<Scope, ParametersHolder, AmountStore> {
    public static final AmountStoreFactory INSTANCE = new AmountStoreFactory();

    public AmountStoreFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountStore invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built with no arguments, so two gets in the same scope return distinct objects.
        return new AmountStore();
    }
}
