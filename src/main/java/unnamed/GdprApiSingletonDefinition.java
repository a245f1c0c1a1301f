/*
 * Turns the resolving scope's Retrofit into a GdprHtmlApi implementation and returns it as
 * non-null.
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

/**
 * Koin single definition that builds the GdprHtmlApi client from the shared Retrofit. It holds no
 * state, so the one INSTANCE serves every resolution.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$22\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$22\n*L\n113#1:207,5\n*E\n"})
public final class GdprApiSingletonDefinition extends Lambda<GdprHtmlApi> implements Function2<Scope, ParametersHolder, GdprHtmlApi> {
    public static final GdprApiSingletonDefinition INSTANCE = new GdprApiSingletonDefinition();
    
    public GdprApiSingletonDefinition() {
        // Arity 2 matches the scope and the parameter holder that invoke accepts.
        super(2);
    }
    
    @Override
    @NotNull
    public final GdprHtmlApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws before Retrofit is requested if the scope is null.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // A null qualifier selects the unqualified Retrofit. create builds a proxy whose methods
        // issue HTTP calls described by GdprHtmlApi's annotations, and it throws if that type is
        // not an interface.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(GdprHtmlApi.class);
        // Rejects a null from create so the declared non-null return holds.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (GdprHtmlApi)create;
    }
}
