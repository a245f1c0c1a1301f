/*
 * A Koin scoped definition for ResetFilterDocumentCase. invoke checks its two arguments, ignores
 * the parameters, and builds the case with the FilterDocumentRepo found in the scope it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$2\n*L\n1168#1:1712,5\n*E\n")
public final class ResetFilterDocumentCaseFactory extends Lambda<ResetFilterDocumentCase> implements Function2<Scope, ParametersHolder, ResetFilterDocumentCase> {
    /**
     * A single shared instance is used because the block keeps no state.
     */
    public static final ResetFilterDocumentCaseFactory INSTANCE = new ResetFilterDocumentCaseFactory();

    public ResetFilterDocumentCaseFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ResetFilterDocumentCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null argument fails here, with its name, before the lookup runs.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type, with no qualifier or parameters; if the scope cannot resolve
        // FilterDocumentRepo, Koin throws and no case is made.
        return new ResetFilterDocumentCase((FilterDocumentRepo) scoped.get(Reflection.getOrCreateKotlinClass(FilterDocumentRepo.class), null, null));
    }
}
