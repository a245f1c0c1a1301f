/*
 * Produces a new FetchTaskPendingMessageCase each time it is resolved, combining the
 * PendingActionRepository and WarningMessageProvider found in the requesting scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$4\n*L\n455#1:1712,5\n*E\n"})
public final class FetchTaskPendingMessageCaseFactory extends Lambda<FetchTaskPendingMessageCase> implements Function2<Scope, ParametersHolder, FetchTaskPendingMessageCase> {
    // No fields, so one shared instance is enough for every call.
    public static final FetchTaskPendingMessageCaseFactory INSTANCE = new FetchTaskPendingMessageCaseFactory();

    public FetchTaskPendingMessageCaseFactory() {
        // Arity 2: the scope receiver and the ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchTaskPendingMessageCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The holder is checked but unused; values given at lookup do not reach the constructor.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups use no qualifier; the repository is resolved first, so if both types are
        // missing the error reports PendingActionRepository.
        return new FetchTaskPendingMessageCase((PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WarningMessageProvider) scope.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
