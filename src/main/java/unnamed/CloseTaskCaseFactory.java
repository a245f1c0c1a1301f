/*
 * Builds a CloseTaskCase for a Koin scope: invoke takes the scope and the lookup parameters,
 * fetches the task API, the pending-action repository and the company repository from that scope,
 * and returns a new use case on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$11\n*L\n462#1:1712,5\n*E\n")
public final class CloseTaskCaseFactory extends Lambda<CloseTaskCase> implements Function2<Scope, ParametersHolder, CloseTaskCase> {
    /**
     * One shared object is enough, since the function keeps no state between calls.
     */
    public static final CloseTaskCaseFactory INSTANCE = new CloseTaskCaseFactory();

    public CloseTaskCaseFactory() {
        // The 2 is the function's arity: the scope and the parameters.
        super(2);
    }

    @Override
    @NotNull
    public final CloseTaskCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null argument fails here, naming the parameter, before any dependency is looked up.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The order TaskApi, PendingActionRepository, CompanyRepo must follow the constructor.
        // Parameters passed at lookup time are never read. An unresolved dependency fails inside
        // get.
        return new CloseTaskCase($this$factory.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
