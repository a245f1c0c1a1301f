/*
 * Creates a new ApproveTaskPaymentCase on every request, with TaskApi, PendingActionRepository and
 * CompanyRepo taken from the requesting scope. TaskDetailsModule registers it as the Factory-kind
 * definition for that type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$6\n*L\n457#1:1712,5\n*E\n"})
public final class ApproveTaskPaymentCaseFactory extends Lambda<ApproveTaskPaymentCase> implements Function2<Scope, ParametersHolder, ApproveTaskPaymentCase> {
    // One stateless shared instance, referenced directly by TaskDetailsModule.
    public static final ApproveTaskPaymentCaseFactory INSTANCE = new ApproveTaskPaymentCaseFactory();

    public ApproveTaskPaymentCaseFactory() {
        // 2 is the arity of invoke: scope plus parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ApproveTaskPaymentCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Parameters are validated as non-null but not used afterwards.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups are by exact class with no qualifier; the order matches the constructor, and a
        // missing definition throws before anything is built.
        return new ApproveTaskPaymentCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
