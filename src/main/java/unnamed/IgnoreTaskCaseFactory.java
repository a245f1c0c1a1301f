/*
 * Constructs an IgnoreTaskCase from TaskApi, PendingActionRepository and CompanyRepo resolved out
 * of the Koin scope that asks for it; nothing is stored between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition block for IgnoreTaskCase. It is called anew for every request of that type.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$9\n*L\n460#1:1712,5\n*E\n"})
public final class IgnoreTaskCaseFactory extends Lambda<IgnoreTaskCase> implements Function2<Scope, ParametersHolder, IgnoreTaskCase> {
    // Has no fields, so the one instance can be reused for every resolution.
    public static final IgnoreTaskCaseFactory INSTANCE = new IgnoreTaskCaseFactory();

    public IgnoreTaskCaseFactory() {
        // Declares arity 2 for the Lambda base: scope and parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final IgnoreTaskCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Throws on null arguments; the parameters are not read after this.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right by exact type with no qualifier; the first one
        // without a definition throws and stops construction.
        return new IgnoreTaskCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
