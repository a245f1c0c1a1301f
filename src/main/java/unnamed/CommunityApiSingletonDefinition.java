/*
 * Produces the CommunityApi client by resolving the unqualified Retrofit from the calling Koin
 * scope and letting it generate an implementation of that interface.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$23\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$23\n*L\n114#1:207,5\n*E\n"})
public final class CommunityApiSingletonDefinition extends Lambda<CommunityApi> implements Function2<Scope, ParametersHolder, CommunityApi> {
    // The class has no fields, so one shared object serves every resolution.
    public static final CommunityApiSingletonDefinition INSTANCE = new CommunityApiSingletonDefinition();
    
    public CommunityApiSingletonDefinition() {
        // Arity 2 stands for the scope receiver and the parameters argument.
        super(2);
    }
    
    @Override
    @NotNull
    public final CommunityApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Each invoke creates a new Retrofit proxy over whatever Retrofit the scope returns.
        // Resolution fails with a Koin exception if no Retrofit is bound.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(CommunityApi.class);
        // Rejects a null result from the Java API before it is cast and returned as non-null.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CommunityApi)create;
    }
}
