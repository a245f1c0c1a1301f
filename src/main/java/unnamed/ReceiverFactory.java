/*
 * Builds the CommunityRepository singleton that AppModuleDefinition registers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReceiverFactory extends Lambda<CommunityRepository> implements Function2<Scope, ParametersHolder, CommunityRepository> {
    public static final ReceiverFactory instance = new ReceiverFactory();

    public ReceiverFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CommunityRepository invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups happen, so this builder works even when no other definitions are
        // loaded.
        return new CommunityRepository();
    }
}
