/*
 * Koin view model definition lambda that returns a fresh BareViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BareViewModelFactory extends Lambda<BareViewModel> implements Function2<Scope, ParametersHolder, BareViewModel> {
    public static final BareViewModelFactory instance = new BareViewModelFactory();

    public BareViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final BareViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException here; otherwise the scope and parameters are
        // ignored, since the constructor needs nothing.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BareViewModel();
    }
}
