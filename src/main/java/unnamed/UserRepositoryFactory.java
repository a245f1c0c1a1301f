/*
 * Builds the UserRepository singleton that AppModuleDefinition registers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserRepositoryFactory extends Lambda<UserRepository> implements Function2<Scope, ParametersHolder, UserRepository> {
    public static final UserRepositoryFactory instance = new UserRepositoryFactory();

    public UserRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final UserRepository invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups happen, so this builder does not depend on any other definition being
        // loaded.
        return new UserRepository();
    }
}
