/*
 * Supplies the Koin construction function for DeleteRecycleBinListCase. It resolves five
 * dependencies from the given Scope by class and passes them to the constructor in its parameter
 * order.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$6\n*L\n1668#1:1712,5\n*E\n"})
public final class RecycleBinDeleteFactory extends Lambda<DeleteRecycleBinListCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, DeleteRecycleBinListCase> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinDeleteFactory INSTANCE = new RecycleBinDeleteFactory();

    public RecycleBinDeleteFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final DeleteRecycleBinListCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters are validated as non-null but otherwise unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // This uses the four dependencies EmptyRecycleBinCase gets plus ComponentStore, in a
        // different order, so the cast sequence here must follow this constructor and not that
        // one. Any get throws if its class has no visible definition.
        return new DeleteRecycleBinListCase((ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), (RecycleBinActionFacade) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinActionFacade.class), null, null), (RecycleBinRepo) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinRepo.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
