/*
 * Supplies a Koin scope definition that builds BulkForwardCase from ListenerApi, WindowStatus2,
 * CompanyRepo, PendingActionRepository and DocumentForwardingRepo, resolved in that order from the
 * receiving Scope.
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
 * Lambda with arity 2 lets Koin store this object as its definition function for BulkForwardCase.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$20\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$20\n*L\n981#1:1712,5\n*E\n"})
public final class ActiveDocScopedRegistryFactory extends Lambda<BulkForwardCase> implements Function2<Scope, ParametersHolder, BulkForwardCase> {
    // Stateless shared instance.
    public static final ActiveDocScopedRegistryFactory INSTANCE = new ActiveDocScopedRegistryFactory();

    public ActiveDocScopedRegistryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final BulkForwardCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments are rejected before lookups start.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentForwardingRepo is resolved last. FetchActiveDocBulkItemsCase resolves the same
        // type, so both obtain it through the same unqualified binding of the scope.
        return new BulkForwardCase((ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (DocumentForwardingRepo) scoped.get(Reflection.getOrCreateKotlinClass(DocumentForwardingRepo.class), null, null));
    }
}
