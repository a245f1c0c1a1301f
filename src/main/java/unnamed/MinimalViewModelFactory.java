/*
 * Koin view model definition lambda that returns a new MinimalViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MinimalViewModelFactory extends Lambda<MinimalViewModel> implements Function2<Scope, ParametersHolder, MinimalViewModel> {
    public static final MinimalViewModelFactory instance = new MinimalViewModelFactory();

    public MinimalViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final MinimalViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; the no-argument constructor needs nothing
        // from either one.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MinimalViewModel();
    }
}
