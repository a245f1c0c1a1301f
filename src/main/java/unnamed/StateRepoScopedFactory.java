/*
 * Creates a StateRepo from a PreferencesStoreFactory, a StateApi and an Android Context, all
 * resolved from the calling scope. StateApi is the type produced by
 * SubscriptionApiSingletonDefinition.
 */
package unnamed;

import android.content.Context;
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$17\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$17\n*L\n186#1:207,5\n*E\n"})
public final class StateRepoScopedFactory extends Lambda<StateRepo> implements Function2<Scope, ParametersHolder, StateRepo> {
    // Stateless, so one instance serves every resolution.
    public static final StateRepoScopedFactory INSTANCE = new StateRepoScopedFactory();
    
    public StateRepoScopedFactory() {
        // Arity 2 fits invoke's two parameters.
        super(2);
    }
    
    @Override
    @NotNull
    public final StateRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Throws on a null scope before resolution begins.
        Intrinsics.checkNotNullParameter((Object)$this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The Context is found by type like the other two arguments, so the scope must hold an
        // unqualified Context definition. Lookups run in constructor order, and a missing one
        // stops construction.
        return new StateRepo((PreferencesStoreFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)PreferencesStoreFactory.class), (Qualifier)null, (Function0)null), (StateApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)StateApi.class), (Qualifier)null, (Function0)null), (Context)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)Context.class), (Qualifier)null, (Function0)null));
    }
}
