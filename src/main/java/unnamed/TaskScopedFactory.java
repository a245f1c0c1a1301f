/*
 * Builds a FetchTasksCase from seven dependencies resolved out of the scope it is invoked with.
 * Each is looked up by type alone, and the parameters holder is never consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$2\n*L\n562#1:1712,5\n*E\n")
public final class TaskScopedFactory extends Lambda<FetchTasksCase> implements Function2<Scope, ParametersHolder, FetchTasksCase> {
    /**
     * The lambda carries no state, so this instance can be shared by every resolution.
     */
    public static final TaskScopedFactory INSTANCE = new TaskScopedFactory();

    public TaskScopedFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchTasksCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder params) {
        // Resolution happens left to right in constructor order, each with null qualifier and null
        // parameters. The lookups include a CoroutineScope and UrlResolver from the container.
        // WindowStatus here is a different class from the WindowStatus2 used by other factories.
        // The first unresolvable type makes Scope.get throw before the constructor runs.
        return new FetchTasksCase((WindowStatus) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (DocumentLabels) scoped.get(Reflection.getOrCreateKotlinClass(DocumentLabels.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (TaskRepository) scoped.get(Reflection.getOrCreateKotlinClass(TaskRepository.class), null, null), (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (UrlResolver) scoped.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null));
    }
}
