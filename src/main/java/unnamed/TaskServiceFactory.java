/*
 * Builds a FetchTaskBulkSelectionCase by resolving four constructor arguments from the invoking
 * scope by class. The supplied parameters are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskModule$1$1$3\n*L\n563#1:1712,5\n*E\n")
public final class TaskServiceFactory extends Lambda<FetchTaskBulkSelectionCase> implements Function2<Scope, ParametersHolder, FetchTaskBulkSelectionCase> {
    /**
     * One shared instance suffices because the lambda holds no fields.
     */
    public static final TaskServiceFactory INSTANCE = new TaskServiceFactory();

    public TaskServiceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchTaskBulkSelectionCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The arguments are resolved in constructor order: ValueHandler, TextFormatter,
        // TaskRepository, BulkSelectionsFactory. Each lookup passes no qualifier and no
        // parameters. A type with no visible definition makes Scope.get throw, so no
        // FetchTaskBulkSelectionCase is created.
        return new FetchTaskBulkSelectionCase((ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (TaskRepository) factory.get(Reflection.getOrCreateKotlinClass(TaskRepository.class), null, null), (BulkSelectionsFactory) factory.get(Reflection.getOrCreateKotlinClass(BulkSelectionsFactory.class), null, null));
    }
}
