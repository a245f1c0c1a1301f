/*
 * Builds a fresh SaveViaPrintPostCase per resolution from the TaskApi, PendingActionRepository and
 * CompanyRepo available in the calling scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$8\n*L\n459#1:1712,5\n*E\n"})
public final class SaveViaPrintPostCaseFactory extends Lambda<SaveViaPrintPostCase> implements Function2<Scope, ParametersHolder, SaveViaPrintPostCase> {
    // One stateless instance; TaskDetailsModule hands it to the Factory definition for
    // SaveViaPrintPostCase.
    public static final SaveViaPrintPostCaseFactory INSTANCE = new SaveViaPrintPostCaseFactory();

    public SaveViaPrintPostCaseFactory() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SaveViaPrintPostCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // Rejects a null scope with an exception before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters are checked but unused.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups carry no qualifier or parameters, so whichever definition of each type is
        // visible from the scope is used; a missing one throws.
        return new SaveViaPrintPostCase((TaskApi) scope.get(Reflection.getOrCreateKotlinClass(TaskApi.class), null, null), (PendingActionRepository) scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
