/*
 * Builds a BulkApprovePaymentTasksCase for a factory definition. Its four constructor arguments
 * are resolved from the invoking scope by class, and the parameters holder is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$1\n*L\n561#1:1712,5\n*E\n")
public final class TaskRunnerFactory extends Lambda<BulkApprovePaymentTasksCase> implements Function2<Scope, ParametersHolder, BulkApprovePaymentTasksCase> {
    /**
     * This is a stateless singleton, so a single instance is reused for every build.
     */
    public static final TaskRunnerFactory INSTANCE = new TaskRunnerFactory();

    public TaskRunnerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final BulkApprovePaymentTasksCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The lookups run in constructor order: TaskRepository, ListenerApi,
        // PendingActionRepository, WarningMessageProvider. None uses a qualifier or parameters, so
        // each takes the unqualified definition of its type visible from this scope. A missing one
        // makes Scope.get throw.
        return new BulkApprovePaymentTasksCase((TaskRepository) factory.get(Reflection.getOrCreateKotlinClass(TaskRepository.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
