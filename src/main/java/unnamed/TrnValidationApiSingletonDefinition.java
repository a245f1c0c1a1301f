/*
 * Creates the TrnValidationApi client from the resolving scope's Retrofit and returns the
 * generated proxy as that interface.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$28\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,206:1\n129#2,5:207\n29#3:212\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$28\n*L\n119#1:207,5\n119#1:212\n*E\n"})
public final class TrnValidationApiSingletonDefinition extends Lambda<TrnValidationApi> implements Function2<Scope, ParametersHolder, TrnValidationApi> {
    // The class has no state, so this single instance serves every resolution.
    public static final TrnValidationApiSingletonDefinition INSTANCE = new TrnValidationApiSingletonDefinition();
    
    public TrnValidationApiSingletonDefinition() {
        // Arity 2, covering the scope and the parameters.
        super(2);
    }
    
    @Override
    @NotNull
    public final TrnValidationApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws on a null scope or null parameters before Retrofit is requested.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The unqualified Retrofit is resolved, then create generates the proxy, which is cast and
        // returned in one expression. Koin throws if Retrofit is unbound, and create throws if
        // TrnValidationApi is not an interface.
        return (TrnValidationApi)((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create((Class)TrnValidationApi.class);
    }
}
