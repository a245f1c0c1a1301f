/*
 * Returns a new FirebaseAuthApiImpl on each call, with no scope lookups at all.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FirebaseAuthApiSingletonFactory extends Lambda<FirebaseAuthApi> implements Function2<Scope, ParametersHolder, FirebaseAuthApi> {
    /**
     * One stateless instance is used as the definition body.
     */
    public static final FirebaseAuthApiSingletonFactory INSTANCE = new FirebaseAuthApiSingletonFactory();
    
    public FirebaseAuthApiSingletonFactory() {
        // Arity 2 mirrors invoke's parameters, although neither argument feeds the result.
        super(2);
    }
    
    @Override
    @NotNull
    public final FirebaseAuthApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // These checks still throw if Koin ever passes null.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The no-argument constructor means this definition depends on nothing else in the scope.
        return new FirebaseAuthApiImpl();
    }
}
