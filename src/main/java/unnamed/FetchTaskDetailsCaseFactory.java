/*
 * Supplies a new FetchTaskDetailsCase per request, wiring it to a TaskDetailsProvider, TaskApi and
 * CompanyRepo from the same scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$2\n*L\n453#1:1712,5\n*E\n"})
public final class FetchTaskDetailsCaseFactory extends Lambda<FetchTaskDetailsCase> implements Function2<Scope, ParametersHolder, FetchTaskDetailsCase> {
    // Shared stateless instance; TaskDetailsModule passes it as the definition block.
    public static final FetchTaskDetailsCaseFactory INSTANCE = new FetchTaskDetailsCaseFactory();

    public FetchTaskDetailsCaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchTaskDetailsCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // Fails fast on a null scope; the parameters checked next are never used.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The TaskDetailsProvider comes from the definition TaskDetailsModule adds in the same
        // scope, which is itself Factory-kind, so each FetchTaskDetailsCase gets its own provider
        // built by TaskDetailsProviderFactory.
        return new FetchTaskDetailsCase((TaskDetailsProvider) scope.get(Reflection.getOrCreateKotlinClass(TaskDetailsProvider.class), null, null), (TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
