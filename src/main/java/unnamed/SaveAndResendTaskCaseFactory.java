/*
 * Gives Koin a new SaveAndResendTaskCase each time one is requested, built from TaskApi,
 * PendingActionRepository and CompanyRepo found in the requesting scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$7\n*L\n458#1:1712,5\n*E\n"})
public final class SaveAndResendTaskCaseFactory extends Lambda<SaveAndResendTaskCase> implements Function2<Scope, ParametersHolder, SaveAndResendTaskCase> {
    // Shared, field-less instance used as the definition block in TaskDetailsModule.
    public static final SaveAndResendTaskCaseFactory INSTANCE = new SaveAndResendTaskCaseFactory();

    public SaveAndResendTaskCaseFactory() {
        // Arity 2 for scope and parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SaveAndResendTaskCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Only checked; the parameters take no part in construction.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Same three types and order as ApproveTaskPaymentCaseFactory; each is looked up by exact
        // class with no qualifier, and an unresolved type throws before the object exists.
        return new SaveAndResendTaskCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
