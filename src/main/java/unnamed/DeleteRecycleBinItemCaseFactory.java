/*
 * Koin definition that produces a DeleteRecycleBinItemCase. invoke resolves RecycleBinRepo,
 * RecycleBinActionFacade, ListenerApi and ValueHandler from the scope it is called on, by class
 * with no qualifier or parameters. It hands them to the constructor in that order. The shared
 * INSTANCE holds no state, so one object serves every resolution.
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
 * Builds a new DeleteRecycleBinItemCase per call; it uses the same four dependencies as
 * RecycleBinPurgeFactory, in the same order.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$7\n*L\n1669#1:1712,5\n*E\n"})
public final class DeleteRecycleBinItemCaseFactory extends Lambda<DeleteRecycleBinItemCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, DeleteRecycleBinItemCase> {
    public static final DeleteRecycleBinItemCaseFactory INSTANCE = new DeleteRecycleBinItemCaseFactory();

    public DeleteRecycleBinItemCaseFactory() {
        // Arity 2: the receiving scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final DeleteRecycleBinItemCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is only null-checked: the case takes no runtime arguments, so
        // values passed when it is resolved are dropped.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right; a failing one leaves the rest unresolved and no case is
        // returned.
        return new DeleteRecycleBinItemCase((RecycleBinRepo) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinRepo.class), null, null), (RecycleBinActionFacade) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinActionFacade.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
