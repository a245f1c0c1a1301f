/*
 * Builds the IamAuthorApi for the Koin container. Invoke takes a Context and an AppConfig from the
 * given scope and returns them wrapped in an IAMAuthorApiImpl, so callers see only the interface
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$37\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n129#2,5:212\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$37\n*L\n132#1:207,5\n133#1:212,5\n*E\n"})
public final class ContextRepositorySingleDefinition extends Lambda<IamAuthorApi> implements Function2<Scope, ParametersHolder, IamAuthorApi> {
    // Shared instance with no fields, so reusing it across resolutions carries no state from one
    // call to the next.
    public static final ContextRepositorySingleDefinition INSTANCE = new ContextRepositorySingleDefinition();

    public ContextRepositorySingleDefinition() {
        // Arity 2 matches the two invoke arguments, the scope and the parameter holder.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final IamAuthorApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Both checks throw before any lookup if null is passed, so a bad call resolves no
        // dependency.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved before AppConfig, left to right. Each get passes no qualifier and no
        // parameters, so an unqualified definition must exist for each type; otherwise Koin throws
        // and nothing is built.
        return new IAMAuthorApiImpl((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
