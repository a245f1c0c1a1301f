/*
 * Builds a FetchStateCase from the scope it is invoked with, taking a StateRepo, a WindowStatus
 * and a plain String. StateModuleInitializer registers this lambda as the scoped definition for
 * that type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$stateModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$stateModule$1$1$1\n*L\n1533#1:1712,5\n*E\n"})
public final class StateFactory extends Lambda<FetchStateCase> implements Function2<Scope, ParametersHolder, FetchStateCase> {
    // Shared instance, referenced by the module initializer.
    public static final StateFactory INSTANCE = new StateFactory();

    public StateFactory() {
        // Two arguments, as Function2 requires.
        super(2);
    }

    @Override
    @NotNull
    public final FetchStateCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters holder is checked and then ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // String is looked up like any other type, by class with no qualifier, so the scope must
        // hold an unqualified String definition; a qualified one would not match. A missing
        // StateRepo fails first, before WindowStatus or the String is tried.
        return new FetchStateCase(
                (StateRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(StateRepo.class), null, null),
                (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (String) $this$scoped.get(Reflection.getOrCreateKotlinClass(String.class), null, null)
        );
    }

}
