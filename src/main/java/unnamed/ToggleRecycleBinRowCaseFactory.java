/*
 * Koin definition block that builds a ToggleRecycleBinRowCase. Each invoke resolves the component
 * store and the pending-action repository from the given scope, by type and without parameters,
 * and constructs a fresh case with them. When the case later runs, it uses the store to flip a row
 * in the selection and the repository to emit the change. The block itself keeps no state.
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
 * Builds a new ToggleRecycleBinRowCase per call; it takes the same two dependencies as
 * RecycleBinSelectionFactory, in the same order.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$5\n*L\n1667#1:1712,5\n*E\n"})
public final class ToggleRecycleBinRowCaseFactory extends Lambda<ToggleRecycleBinRowCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ToggleRecycleBinRowCase> {
    // Holds no state, so one shared object serves every call the module makes.
    public static final ToggleRecycleBinRowCaseFactory INSTANCE = new ToggleRecycleBinRowCaseFactory();

    public ToggleRecycleBinRowCaseFactory() {
        // Arity 2 matches Function2: the receiver scope, then the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final ToggleRecycleBinRowCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Throws before anything is resolved if a Java caller passes null for either argument.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ComponentsRepository is resolved before PendingActionRepository, so a failure in the
        // first skips the second.
        return new ToggleRecycleBinRowCase((ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
