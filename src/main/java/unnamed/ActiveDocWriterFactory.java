/*
 * Builds a BulkSendActiveDocCase, the widest of the bulk cases here. It combines the listener,
 * document, company and pending-action lookups with both EventLogger and WarningMessageProvider,
 * all taken from the scope Koin passes in.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$15\n*L\n976#1:1712,5\n*E\n"})
public final class ActiveDocWriterFactory extends Lambda<BulkSendActiveDocCase> implements Function2<Scope, ParametersHolder, BulkSendActiveDocCase> {
    // Shared instance, with no per-call data held.
    public static final ActiveDocWriterFactory INSTANCE = new ActiveDocWriterFactory();

    public ActiveDocWriterFactory() {
        // Declares the two Function2 arguments.
        super(2);
    }

    @Override
    @NotNull
    public final BulkSendActiveDocCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters holder is validated but contributes nothing to the result.
        Intrinsics.checkNotNullParameter(it, "it");
        // Six lookups feed six constructor slots in order. EventLogger sits fourth and
        // WarningMessageProvider sixth, so inserting a new dependency means adding a lookup at the
        // matching position.
        return new BulkSendActiveDocCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (EventLogger) $this$scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null)
        );
    }
}
