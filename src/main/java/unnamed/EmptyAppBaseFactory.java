/*
 * Koin view model definition lambda that returns a new EmptyAppBase on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmptyAppBaseFactory extends Lambda<EmptyAppBase> implements Function2<Scope, ParametersHolder, EmptyAppBase> {
    public static final EmptyAppBaseFactory instance = new EmptyAppBaseFactory();

    public EmptyAppBaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final EmptyAppBase invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        // Null arguments throw NullPointerException; the no-argument constructor needs nothing
        // from either one.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmptyAppBase();
    }
}
