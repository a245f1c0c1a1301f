/*
 * Koin view model definition lambda that returns a fresh BasicViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BasicViewModelFactory extends Lambda<BasicViewModel> implements Function2<Scope, ParametersHolder, BasicViewModel> {
    public static final BasicViewModelFactory instance = new BasicViewModelFactory();

    public BasicViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final BasicViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; the constructor takes nothing, so neither
        // argument is used after these checks.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BasicViewModel();
    }
}
