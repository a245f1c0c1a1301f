/*
 * Builds the TaskDetailsProvider for TaskDetailsModule's scope by constructing a
 * TaskDetailsFactory from five collaborators resolved in that scope. FetchTaskDetailsCaseFactory
 * receives its provider through this definition.
 */
package unnamed;

import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$1\n*L\n452#1:1712,5\n*E\n"})
public final class TaskDetailsProviderFactory extends Lambda<TaskDetailsProvider> implements Function2<Scope, ParametersHolder, TaskDetailsProvider> {
    // Stateless shared instance used as the first definition block in TaskDetailsModule.
    public static final TaskDetailsProviderFactory INSTANCE = new TaskDetailsProviderFactory();

    public TaskDetailsProviderFactory() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TaskDetailsProvider invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Parameters are checked and then ignored.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The declared result is TaskDetailsProvider, so callers see only that type even though a
        // TaskDetailsFactory is created. The five lookups run in constructor order by exact class
        // with no qualifier, and a missing definition throws.
        return new TaskDetailsFactory((UrlResolver) scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null), (ValueHandler) scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (TextFormatter) scope.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (DocumentLabels) scope.get(Reflection.getOrCreateKotlinClass(DocumentLabels.class), null, null), (FieldFactory) scope.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null));
    }
}
