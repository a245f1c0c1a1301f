/*
 * Koin view model definition lambda that builds a StandaloneViewModel with no dependencies, a new
 * object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StandaloneViewModelFactory extends Lambda<StandaloneViewModel> implements Function2<Scope, ParametersHolder, StandaloneViewModel> {
    public static final StandaloneViewModelFactory instance = new StandaloneViewModelFactory();

    public StandaloneViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final StandaloneViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; the scope and parameters are not read after
        // these checks.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StandaloneViewModel();
    }
}
