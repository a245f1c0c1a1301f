/*
 * Builds a RecycleBinRepo from the RecycleBinApi found in the given Scope. The repository is in
 * turn the dependency that the controller, coordinator, delete, purge and trash factories look up
 * by class.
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

/**
 * Creates scoped Recycle Bin services shared inside the recycle bin scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$1\n*L\n1659#1:1712,5\n*E\n"})
public final class RecycleBinScopedServiceFactory extends Lambda<RecycleBinRepo> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RecycleBinRepo> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinScopedServiceFactory INSTANCE = new RecycleBinScopedServiceFactory();

    public RecycleBinScopedServiceFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final RecycleBinRepo invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws if no RecycleBinApi definition is reachable, which also makes every case that
        // needs a RecycleBinRepo fail to resolve.
        return new RecycleBinRepo((RecycleBinApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(RecycleBinApi.class), null, null));
    }
}
