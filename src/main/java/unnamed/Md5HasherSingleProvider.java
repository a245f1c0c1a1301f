/*
 * Creates an Md5Hasher with its no-argument constructor for Koin. It takes nothing from the scope,
 * so it cannot fail on a missing definition.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class Md5HasherSingleProvider extends Lambda<Md5Hasher> implements Function2<Scope, ParametersHolder, Md5Hasher> {
    public static final Md5HasherSingleProvider INSTANCE = new Md5HasherSingleProvider();

    public Md5HasherSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final Md5Hasher invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns a new object on each call, so any sharing comes only from how Koin caches the
        // definition.
        return new Md5Hasher();
    }
}
