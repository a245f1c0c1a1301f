/*
 * Koin view model definition lambda that builds a SelfContainedViewModel with no dependencies, a
 * new object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SelfContainedViewModelFactory extends Lambda<SelfContainedViewModel> implements Function2<Scope, ParametersHolder, SelfContainedViewModel> {
    public static final SelfContainedViewModelFactory instance = new SelfContainedViewModelFactory();

    public SelfContainedViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SelfContainedViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; neither argument is used once these checks
        // pass.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SelfContainedViewModel();
    }
}
