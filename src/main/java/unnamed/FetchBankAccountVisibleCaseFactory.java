/*
 * A function of a scope and a parameter holder that builds a new FetchBankAccountVisibleCase on
 * every invoke, resolving each of its four dependencies from the scope by class alone, with no
 * qualifier and no parameters.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$5\n*L\n443#1:1712,5\n*E\n"})
public final class FetchBankAccountVisibleCaseFactory extends Lambda<FetchBankAccountVisibleCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchBankAccountVisibleCase> {
    // One shared instance; the class has no fields, so every caller gets the same behaviour.
    public static final FetchBankAccountVisibleCaseFactory INSTANCE = new FetchBankAccountVisibleCaseFactory();

    public FetchBankAccountVisibleCaseFactory() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }

    // Lookups run left to right; if one type cannot be resolved, get throws and no case is
    // created.
    @Override
    @NotNull
    public final FetchBankAccountVisibleCase invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        // The holder is only checked for null and never read, so parameters passed at lookup time
        // change nothing.
        Intrinsics.checkNotNullParameter(it, "it");
        // The four lookups follow the constructor order: UserService, CompanyRepo,
        // PendingActionRepository, SettingsRepo.
        return new FetchBankAccountVisibleCase((UserService) single.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (CompanyRepo) single.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) single.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (SettingsRepo) single.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
