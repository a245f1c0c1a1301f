/*
 * Supplies the Koin construction function for RecycleBinSelectionCase. It resolves two
 * dependencies from the given Scope and passes them to the constructor.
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
 * Builds a new RecycleBinSelectionCase per call from ComponentsRepository and
 * PendingActionRepository, the same pair ToggleRecycleBinRowCaseFactory uses.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$4\n*L\n1666#1:1712,5\n*E\n"})
public final class RecycleBinSelectionFactory extends Lambda<RecycleBinSelectionCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RecycleBinSelectionCase> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinSelectionFactory INSTANCE = new RecycleBinSelectionFactory();

    public RecycleBinSelectionFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final RecycleBinSelectionCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The ParametersHolder is validated but not read.
        Intrinsics.checkNotNullParameter(it, "it");
        // ComponentStore and PendingActionRepository are also handed to
        // BulkDownloadPdfRecycleBinCase, so if they are scoped, the selection case and the
        // download case see the same instances within one scope. Either get throws if its class is
        // unresolvable.
        return new RecycleBinSelectionCase((ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
