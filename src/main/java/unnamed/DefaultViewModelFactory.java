/*
 * Koin view model definition lambda that builds a DefaultViewModel with no dependencies, a new
 * object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultViewModelFactory extends Lambda<DefaultViewModel> implements Function2<Scope, ParametersHolder, DefaultViewModel> {
    public static final DefaultViewModelFactory instance = new DefaultViewModelFactory();

    public DefaultViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final DefaultViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; neither argument is needed afterwards.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultViewModel();
    }
}
