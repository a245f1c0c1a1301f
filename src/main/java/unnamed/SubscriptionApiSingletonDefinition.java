/*
 * Produces a StateApi, not a type named after the class, by having the scope's Retrofit implement
 * the StateApi interface. StateRepoScopedFactory requests this same type.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$25\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$25\n*L\n116#1:207,5\n*E\n"})
public final class SubscriptionApiSingletonDefinition extends Lambda<StateApi> implements Function2<Scope, ParametersHolder, StateApi> {
    // Keeps no fields, so the one instance is the definition.
    public static final SubscriptionApiSingletonDefinition INSTANCE = new SubscriptionApiSingletonDefinition();
    
    public SubscriptionApiSingletonDefinition() {
        // Arity 2 for the scope and the parameter holder.
        super(2);
    }
    
    @Override
    @NotNull
    public final StateApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws before the Retrofit lookup if the scope is null.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The unqualified Retrofit builds a new StateApi proxy on each call. create throws if
        // StateApi is not an interface.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(StateApi.class);
        // Ensures the Java result is non-null before it is returned.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (StateApi)create;
    }
}
