/*
 * Koin view model definition lambda that builds a LightweightViewModel with no dependencies, a new
 * object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LightweightViewModelFactory extends Lambda<LightweightViewModel> implements Function2<Scope, ParametersHolder, LightweightViewModel> {
    public static final LightweightViewModelFactory instance = new LightweightViewModelFactory();

    public LightweightViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final LightweightViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; after these checks the scope and parameters
        // are unused.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LightweightViewModel();
    }
}
