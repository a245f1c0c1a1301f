/*
 * Koin view model definition lambda that returns a new PlainViewModel on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlainViewModelFactory extends Lambda<PlainViewModel> implements Function2<Scope, ParametersHolder, PlainViewModel> {
    public static final PlainViewModelFactory instance = new PlainViewModelFactory();

    public PlainViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final PlainViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; after these checks both arguments are unused.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlainViewModel();
    }
}
