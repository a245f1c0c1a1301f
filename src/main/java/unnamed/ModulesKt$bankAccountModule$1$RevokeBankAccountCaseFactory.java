/*
 * Supplies Koin with a factory function that builds a RevokeBankAccountCase from four
 * collaborators resolved by type from the calling scope.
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

/**
 * Has no fields and an arity of two; the result depends only on what the passed scope can resolve.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$3\n*L\n1007#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory extends Lambda<RevokeBankAccountCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RevokeBankAccountCase> {
    // One instance is shared by all registrations of this function.
    public static final ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory();

    public ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final RevokeBankAccountCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Null arguments fail here, ahead of any scope lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in argument order, starting with PendingActionRepository, then
        // BankAccountRepo, WarningMessageProvider and ListenerApi. Each takes the unqualified
        // binding for its type, and an unresolvable type throws before construction.
        return new RevokeBankAccountCase((PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (BankAccountRepo) factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null));
    }
}
