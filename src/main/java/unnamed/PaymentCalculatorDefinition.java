/*
 * Supplies a PaymentCalculator built with its no-argument constructor; nothing is taken from the
 * Scope or the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class PaymentCalculatorDefinition extends Lambda<PaymentCalculator> implements Function2<Scope, ParametersHolder, PaymentCalculator> {
    public static final PaymentCalculatorDefinition INSTANCE = new PaymentCalculatorDefinition();

    public PaymentCalculatorDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentCalculator invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // A null Scope or ParametersHolder still throws, even though building the calculator needs
        // neither.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // This function makes a new calculator on each call; whether that object is then reused
        // depends on the kind it is registered with.
        return new PaymentCalculator();
    }
}
