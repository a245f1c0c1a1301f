/*
 * Supplies Koin with a BulkWillNotBePaidCase: invoke takes the scope being resolved, fetches five
 * collaborators from it by type and passes them to the constructor, so every call returns a new
 * object.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$13\n*L\n974#1:1712,5\n*E\n"})
public final class ActiveDocLinkFactory extends Lambda<BulkWillNotBePaidCase> implements Function2<Scope, ParametersHolder, BulkWillNotBePaidCase> {
    // One shared object serves every call, because the lambda holds no fields.
    public static final ActiveDocLinkFactory INSTANCE = new ActiveDocLinkFactory();

    public ActiveDocLinkFactory() {
        // Declares arity 2, matching the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    @NotNull
    public final BulkWillNotBePaidCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters holder is only null-checked, and none of its values reach the
        // constructor.
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so ListenerApi is looked up first, and a missing
        // definition for it aborts the call before DocumentsApi is tried. Each lookup passes a
        // null qualifier and null parameters.
        return new BulkWillNotBePaidCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (EventLogger) $this$scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null)
        );
    }
}
