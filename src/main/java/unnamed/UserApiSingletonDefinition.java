/*
 * Yields the UserApi client by resolving Retrofit from the calling Koin scope and having it
 * implement UserApi.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$6\n*L\n97#1:207,5\n*E\n"})
public final class UserApiSingletonDefinition extends Lambda<UserApi> implements Function2<Scope, ParametersHolder, UserApi> {
    // Stateless, so one shared instance can be the definition.
    public static final UserApiSingletonDefinition INSTANCE = new UserApiSingletonDefinition();
    
    public UserApiSingletonDefinition() {
        // Arity 2, one for each argument invoke takes.
        super(2);
    }
    
    @Override
    @NotNull
    public final UserApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws before the lookup when the scope is null.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Each call produces a new proxy from the unqualified Retrofit. create throws if UserApi
        // is not an interface.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(UserApi.class);
        // Throws if create gave null, keeping the return non-null.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (UserApi)create;
    }
}
