/*
 * Acts as a Koin definition body: Koin calls invoke with the scope being resolved, and the result
 * is a new BulkAcceptActiveDocCase built from values that scope already holds. No value supplied
 * at the injection site is used.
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

/**
 * Builds BulkAcceptActiveDocCase from four dependencies of the calling scope, with ListenerApi
 * first.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$18\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$18\n*L\n979#1:1712,5\n*E\n"})
public final class ActiveDocValidatorFactory extends Lambda<BulkAcceptActiveDocCase> implements Function2<Scope, ParametersHolder, BulkAcceptActiveDocCase> {
    // A single instance is reused, since the lambda carries no state.
    public static final ActiveDocValidatorFactory INSTANCE = new ActiveDocValidatorFactory();

    public ActiveDocValidatorFactory() {
        // Arity 2 for the scope and parameters pair.
        super(2);
    }

    @Override
    @NotNull
    public final BulkAcceptActiveDocCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        // A null scope ends the call with an exception naming the receiver.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // Checked for null only; the holder is never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, so if both PendingActionRepository and CompanyRepo were
        // missing, the CompanyRepo failure would surface first. None of them pass a qualifier or
        // parameters.
        return new BulkAcceptActiveDocCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null)
        );
    }
}
