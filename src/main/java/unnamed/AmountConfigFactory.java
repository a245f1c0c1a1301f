/*
 * Creates the InvoiceAmountCalculator with no dependencies. It is registered as scoped, so each
 * scope creates one on its first request and reuses it for every later request from that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AmountConfigFactory extends Lambda<InvoiceAmountCalculator> implements Function2<Scope, ParametersHolder, InvoiceAmountCalculator> {
    public static final AmountConfigFactory INSTANCE = new AmountConfigFactory();

    public AmountConfigFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final InvoiceAmountCalculator invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Only these null checks can fail, because construction takes nothing from the scope.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InvoiceAmountCalculator();
    }
}
