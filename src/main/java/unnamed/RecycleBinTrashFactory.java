/*
 * Supplies the Koin construction function for RestoreRecycleBinCase, resolving its dependencies
 * from the given Scope by class.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$9\n*L\n1671#1:1712,5\n*E\n"})
public final class RecycleBinTrashFactory extends Lambda<RestoreRecycleBinCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RestoreRecycleBinCase> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinTrashFactory INSTANCE = new RecycleBinTrashFactory();

    public RecycleBinTrashFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final RestoreRecycleBinCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters are null-checked and then ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository comes first and the facade second, matching the constructor. Both classes
        // are themselves built by other functions in this group, so a failure in either of those
        // makes this lookup throw.
        return new RestoreRecycleBinCase((RecycleBinRepo) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinRepo.class), null, null), (RecycleBinActionFacade) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinActionFacade.class), null, null));
    }
}
