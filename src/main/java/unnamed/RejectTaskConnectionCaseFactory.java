/*
 * Supplies a new RejectTaskConnectionCase per request, with the same four dependency types, in the
 * same order, that AcceptTaskConnectionCaseFactory uses, all resolved from the calling scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$5\n*L\n456#1:1712,5\n*E\n"})
public final class RejectTaskConnectionCaseFactory extends Lambda<RejectTaskConnectionCase> implements Function2<Scope, ParametersHolder, RejectTaskConnectionCase> {
    // Stateless shared instance, passed by TaskDetailsModule as the block for
    // RejectTaskConnectionCase.
    public static final RejectTaskConnectionCaseFactory INSTANCE = new RejectTaskConnectionCaseFactory();

    public RejectTaskConnectionCaseFactory() {
        // Arity 2 tells the Lambda base how many arguments invoke takes.
        super(2);
    }

    // Called by Koin's factory instance on every get of RejectTaskConnectionCase; the object it
    // returns is not kept here.
    @Override // kotlin.jvm.functions.Function2
    public final RejectTaskConnectionCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The ParametersHolder is only null-checked, so any parameters supplied by the caller are
        // ignored.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments follow the constructor order TaskApi, CompanyRepository, ValueHandler,
        // PendingActionRepository. Each is looked up by exact type with no qualifier, and any
        // missing definition throws here.
        return new RejectTaskConnectionCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
