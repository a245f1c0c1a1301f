/*
 * Builds a RecycleBinActionFacade from four dependencies in the given Scope. The delete, purge and
 * trash factories look this facade up by class.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$2\n*L\n1660#1:1712,5\n*E\n"})
public final class RecycleBinStoreFactory extends Lambda<RecycleBinActionFacade> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RecycleBinActionFacade> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinStoreFactory INSTANCE = new RecycleBinStoreFactory();

    public RecycleBinStoreFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final RecycleBinActionFacade invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters are checked for null and otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments must follow the constructor order: CompanyRepo, PendingActionRepository,
        // WarningMessageProvider, WindowStatus. If any lookup fails, the delete, purge and restore
        // cases that need this facade cannot be built either.
        return new RecycleBinActionFacade((CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null));
    }
}
