/*
 * Yields the InvoiceArchiveApi client: it resolves Retrofit from the calling Koin scope and has it
 * implement the interface.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$5\n*L\n96#1:207,5\n*E\n"})
public final class InvoiceArchiveApiSingletonDefinition extends Lambda<InvoiceArchiveApi> implements Function2<Scope, ParametersHolder, InvoiceArchiveApi> {
    // Stateless, so this one instance backs every resolution.
    public static final InvoiceArchiveApiSingletonDefinition INSTANCE = new InvoiceArchiveApiSingletonDefinition();
    
    public InvoiceArchiveApiSingletonDefinition() {
        // Arity 2 corresponds to invoke's Scope and ParametersHolder.
        super(2);
    }
    
    @Override
    @NotNull
    public final InvoiceArchiveApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws if the scope is null, before any lookup is attempted.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Each call asks Retrofit for a fresh proxy. Koin throws if no unqualified Retrofit is
        // bound, and create throws if InvoiceArchiveApi is not an interface.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(InvoiceArchiveApi.class);
        // Checks that create did not return null before the cast and return.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (InvoiceArchiveApi)create;
    }
}
