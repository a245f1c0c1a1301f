/*
 * Supplies a new ViewModelState on every get, with no dependencies. The builder registers INSTANCE
 * as a factory, and no other lambda in this module takes a ViewModelState.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelStateFactory extends Lambda<ViewModelState> implements Function2<Scope, ParametersHolder, ViewModelState> {
    public static final ViewModelStateFactory INSTANCE = new ViewModelStateFactory();

    public ViewModelStateFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ViewModelState invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built with no arguments, so two gets never share an instance.
        return new ViewModelState();
    }
}
