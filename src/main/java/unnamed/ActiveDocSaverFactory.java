/*
 * Builds a BulkArchiveActiveDocCase from the scope Koin passes in. It resolves the same five
 * types, in the same order, as the move-to-my-documents factory, then hands them to the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$16\n*L\n977#1:1712,5\n*E\n"})
public final class ActiveDocSaverFactory extends Lambda<BulkArchiveActiveDocCase> implements Function2<Scope, ParametersHolder, BulkArchiveActiveDocCase> {
    // Single shared instance, because invoke depends only on its arguments.
    public static final ActiveDocSaverFactory INSTANCE = new ActiveDocSaverFactory();

    public ActiveDocSaverFactory() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final BulkArchiveActiveDocCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters holder must be non-null, though nothing below reads it.
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh archive case is constructed on each call. Whether Koin reuses it is decided by
        // how the definition is registered, not here. WarningMessageProvider is resolved last, so
        // its absence is found only after the other four succeed.
        return new BulkArchiveActiveDocCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null)
        );
    }
}
