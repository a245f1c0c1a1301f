/*
 * Builds a SettingsWatcher from a single SettingsRepo taken from the scope it receives.
 * MainNavigationModule registers the shared INSTANCE as the scoped SettingsWatcher binding, closed
 * through CloseableDisposerTwo. That binding is separate from the root-level SettingsWatcher
 * factory built by SettingsWatcherFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$6\n*L\n444#1:1712,5\n*E\n"})
public final class SingleDependencyCloseableFactory extends Lambda<SettingsWatcher> implements Function2<org.koin.core.scope.Scope, ParametersHolder, SettingsWatcher> {
    // Stateless; one shared instance.
    public static final SingleDependencyCloseableFactory INSTANCE = new SingleDependencyCloseableFactory();

    public SingleDependencyCloseableFactory() {
        // Arity 2: scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final SettingsWatcher invoke(@NotNull org.koin.core.scope.Scope closeableScoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        // The ParametersHolder is checked but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // SettingsRepo is resolved by class alone with no qualifier or parameters; if no binding
        // exists, the call fails before a watcher is created.
        return new SettingsWatcher((SettingsRepo) closeableScoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
