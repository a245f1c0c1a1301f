/*
 * Supplies a new AmountSettings with no dependencies on every get, since EditAmountModuleBuilder
 * registers INSTANCE as a factory definition. No lambda in this module takes it as a dependency.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmountSettingsFactory extends Lambda<AmountSettings> implements Function2<Scope, ParametersHolder, AmountSettings> {
    public static final AmountSettingsFactory INSTANCE = new AmountSettingsFactory();

    public AmountSettingsFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountSettings invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built with no arguments, so two gets never return the same instance.
        return new AmountSettings();
    }
}
