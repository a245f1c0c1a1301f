/*
 * Creates a PendingActionRepository with no constructor arguments for Koin. The null-check message
 * marks the definition as single, and when it is registered that way, every consumer resolving the
 * type shares the one object made here.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class PendingActionRepositorySingleProvider extends Lambda<PendingActionRepository> implements Function2<Scope, ParametersHolder, PendingActionRepository> {
    public static final PendingActionRepositorySingleProvider INSTANCE = new PendingActionRepositorySingleProvider();

    public PendingActionRepositorySingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final PendingActionRepository invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing from the scope is needed, so this call cannot fail on a missing dependency.
        return new PendingActionRepository();
    }
}
