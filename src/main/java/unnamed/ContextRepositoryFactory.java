/*
 * Builds the AppIconChanger singleton that AppModuleDefinition registers, pulling Context and
 * AppConfig from the scope.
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

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1$7\n*L\n86#1:269,5\n*E\n"})
public final class ContextRepositoryFactory extends Lambda<AppIconChanger> implements Function2<Scope, ParametersHolder, AppIconChanger> {
    public static final ContextRepositoryFactory instance = new ContextRepositoryFactory();

    public ContextRepositoryFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final AppIconChanger invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves Context first, then AppConfig, each by type with no qualifier; if either has no
        // definition, the lookup throws and no AppIconChanger is returned.
        return new AppIconChanger((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
