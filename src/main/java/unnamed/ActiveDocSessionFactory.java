/*
 * Creates a DeleteActiveDocCase from six collaborators taken from the resolving scope. Besides the
 * document, company, listener and pending-action dependencies, it needs ValueHandler and
 * WindowStatus, and it takes no WarningMessageProvider.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$10\n*L\n956#1:1712,5\n*E\n"})
public final class ActiveDocSessionFactory extends Lambda<DeleteActiveDocCase> implements Function2<Scope, ParametersHolder, DeleteActiveDocCase> {
    // Shared, field-free instance used as the definition body.
    public static final ActiveDocSessionFactory INSTANCE = new ActiveDocSessionFactory();

    public ActiveDocSessionFactory() {
        // Two-argument lambda, matching Function2.
        super(2);
    }

    @Override
    @NotNull
    public final DeleteActiveDocCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters argument is checked for null and then ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentsApi resolves first and PendingActionRepository last. The positions must match
        // the DeleteActiveDocCase constructor, since each lookup's class is the only thing tying a
        // value to its slot.
        return new DeleteActiveDocCase(
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null)
        );
    }
}
