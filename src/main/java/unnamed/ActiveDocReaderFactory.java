/*
 * Produces a BulkMarkAsPaidCase from five scope dependencies. It needs the same collaborators, in
 * the same order, as the BulkWillNotBePaidCase factory, with EventLogger in fourth place.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$14\n*L\n975#1:1712,5\n*E\n"})
public final class ActiveDocReaderFactory extends Lambda<BulkMarkAsPaidCase> implements Function2<Scope, ParametersHolder, BulkMarkAsPaidCase> {
    // Stateless, so this one instance can back every resolution.
    public static final ActiveDocReaderFactory INSTANCE = new ActiveDocReaderFactory();

    public ActiveDocReaderFactory() {
        // Two arguments, the scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final BulkMarkAsPaidCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        // A null scope stops the call here, before any lookup or construction.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get returns an untyped value that is cast to the class it was looked up by and then
        // passed by position. Reordering these lookups therefore means reordering the
        // constructor's parameters too.
        return new BulkMarkAsPaidCase(
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (EventLogger) $this$scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null)
        );
    }
}
