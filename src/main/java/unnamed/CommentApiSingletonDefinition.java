/*
 * Supplies the CommentApi client: it fetches the Retrofit bound in the resolving Koin scope and
 * asks it for an implementation of the CommentApi interface.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$24\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$24\n*L\n115#1:207,5\n*E\n"})
public final class CommentApiSingletonDefinition extends Lambda<CommentApi> implements Function2<Scope, ParametersHolder, CommentApi> {
    // This object keeps no state, so the single instance can be handed to Koin as the definition.
    public static final CommentApiSingletonDefinition INSTANCE = new CommentApiSingletonDefinition();
    
    public CommentApiSingletonDefinition() {
        // Declares arity 2, one for the scope and one for the parameter holder.
        super(2);
    }
    
    @Override
    @NotNull
    public final CommentApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Retrofit.create returns a proxy that turns interface method calls into HTTP requests,
        // and it throws if CommentApi is not an interface. A null qualifier picks the unqualified
        // Retrofit.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(CommentApi.class);
        // Throws if create returned null, so the value returned below is known to be non-null.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CommentApi)create;
    }
}
