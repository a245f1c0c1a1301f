/*
 * Creates a SharedState with its no-argument constructor for Koin. The null-check message labels
 * it single, and when it is held that way, every consumer resolving SharedState gets the same
 * object and sees any state stored in it.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class SharedStateSingleProvider extends Lambda<SharedState> implements Function2<Scope, ParametersHolder, SharedState> {
    public static final SharedStateSingleProvider INSTANCE = new SharedStateSingleProvider();

    public SharedStateSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final SharedState invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SharedState();
    }
}
