/*
 * Creates a BulkMoveActiveDocToMyDocumentCase whenever Koin asks this definition for one. It draws
 * ListenerApi, DocumentsApi, CompanyRepo, PendingActionRepository and WarningMessageProvider from
 * the scope it is given.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$11\n*L\n958#1:1712,5\n*E\n"})
public final class ActiveDocOwnerFactory extends Lambda<BulkMoveActiveDocToMyDocumentCase> implements Function2<Scope, ParametersHolder, BulkMoveActiveDocToMyDocumentCase> {
    // Shared by reference, with nothing to reset between calls.
    public static final ActiveDocOwnerFactory INSTANCE = new ActiveDocOwnerFactory();

    public ActiveDocOwnerFactory() {
        // Arity passed to Lambda, two for scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final BulkMoveActiveDocToMyDocumentCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // Only the scope receiver is used below, so values supplied as parameters at the injection
        // site have no effect on the result.
        Intrinsics.checkNotNullParameter(it, "it");
        // Every lookup is by class with no qualifier, so only an unqualified
        // WarningMessageProvider definition matches. The five results go straight into the
        // constructor in its declared order.
        return new BulkMoveActiveDocToMyDocumentCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null)
        );
    }
}
