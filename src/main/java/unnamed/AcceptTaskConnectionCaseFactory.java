/*
 * Builds a fresh AcceptTaskConnectionCase each time Koin calls this definition lambda, pulling its
 * four collaborators from the calling scope. TaskDetailsModule registers it as a Factory-kind
 * definition, so nothing here is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$3\n*L\n454#1:1712,5\n*E\n"})
public final class AcceptTaskConnectionCaseFactory extends Lambda<AcceptTaskConnectionCase> implements Function2<Scope, ParametersHolder, AcceptTaskConnectionCase> {
    // Stateless, so one shared instance serves every registration and every call.
    public static final AcceptTaskConnectionCaseFactory INSTANCE = new AcceptTaskConnectionCaseFactory();

    public AcceptTaskConnectionCaseFactory() {
        // Arity 2 matches the scope receiver and the parameters argument of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AcceptTaskConnectionCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are checked but never read, so values passed at lookup time have no
        // effect on the result.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is resolved by exact type with no qualifier, in constructor order; a
        // type with no definition visible from the scope makes its get call throw before anything
        // is constructed.
        return new AcceptTaskConnectionCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
