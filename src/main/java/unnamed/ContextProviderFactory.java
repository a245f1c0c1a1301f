/*
 * Builds the ContextProvider singleton for AppModuleDefinition by fetching the Android Context
 * from the scope that invoke receives.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$6\n*L\n85#1:269,5\n*E\n"})
public final class ContextProviderFactory extends Lambda<ContextProvider> implements Function2<Scope, ParametersHolder, ContextProvider> {
    public static final ContextProviderFactory instance = new ContextProviderFactory();

    public ContextProviderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ContextProvider invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looks up Context by type with no qualifier, and throws if no Context definition is
        // loaded; because the definition is a singleton, this normally runs once, and the provider
        // is built with that one Context.
        return new ContextProvider((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
