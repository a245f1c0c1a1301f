/*
 * Koin view model definition lambda that builds a PaymentBulkViewModel with no dependencies, a new
 * object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PaymentBulkViewModelFactory extends Lambda<PaymentBulkViewModel> implements Function2<Scope, ParametersHolder, PaymentBulkViewModel> {
    public static final PaymentBulkViewModelFactory instance = new PaymentBulkViewModelFactory();

    public PaymentBulkViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final PaymentBulkViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; neither the scope nor the parameters are read
        // afterwards.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PaymentBulkViewModel();
    }
}
