/*
 * Supplies the Koin construction function for FetchRecycleBinStateCase. It resolves each
 * dependency from the given Scope by class and passes it straight into the constructor. Because
 * the lookups are unqualified, each one needs exactly one unnamed definition of its class to be
 * reachable from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds FetchRecycleBinStateCase, which has the widest set of dependencies in this group: eleven
 * lookups, one of them the CoroutineScope type.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$3\n*L\n1663#1:1712,5\n*E\n"})
public final class RecycleBinCoordinatorFactory extends Lambda<FetchRecycleBinStateCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchRecycleBinStateCase> {
    // The class has no state, so one shared instance serves every resolution.
    public static final RecycleBinCoordinatorFactory INSTANCE = new RecycleBinCoordinatorFactory();

    public RecycleBinCoordinatorFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    // Returns a newly built case on every call; the function itself does no caching.
    @Override
    @NotNull
    public final FetchRecycleBinStateCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The ParametersHolder is null-checked and then ignored, so callers cannot pass values
        // that change what is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // The CoroutineScope is looked up like any other bean, so the case runs on whatever
        // coroutine scope the container provides. Each get passes null for both qualifier and
        // parameters and throws if its class cannot be resolved. The sequence of casts must match
        // the constructor, from RecycleBinRepo first through WarningMessageProvider last.
        return new FetchRecycleBinStateCase((RecycleBinRepo) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinRepo.class), null, null), (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (WindowStatus) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (FieldFactory) factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ReceiveNotificationRepo) factory.get(Reflection.getOrCreateKotlinClass(ReceiveNotificationRepo.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
