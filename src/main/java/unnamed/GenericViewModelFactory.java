/*
 * Koin view model definition lambda that builds a GenericViewModel with no dependencies, a new
 * object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GenericViewModelFactory extends Lambda<GenericViewModel> implements Function2<Scope, ParametersHolder, GenericViewModel> {
    public static final GenericViewModelFactory instance = new GenericViewModelFactory();

    public GenericViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final GenericViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; neither argument is used after these checks.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GenericViewModel();
    }
}
