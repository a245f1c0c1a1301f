/*
 * Supplies Koin with a factory function that builds a RenameBankAccountCase from six
 * collaborators, each fetched by type from the scope that calls it.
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
 * Holds no captured state, so its result depends only on what the given scope resolves. The arity
 * of two matches the (scope, parameters) pair that Koin passes to a definition.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$5\n*L\n1009#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory extends Lambda<RenameBankAccountCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RenameBankAccountCase> {
    // One shared instance is enough because the object has no fields.
    public static final ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory();

    public ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final RenameBankAccountCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the lookups run in constructor order, from
        // WarningMessageProvider to PendingActionRepository. Each lookup passes a null qualifier
        // and null parameters, so the unqualified binding for that type is used. A type the scope
        // cannot resolve throws before the constructor runs.
        return new RenameBankAccountCase((WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (BankAccountRepo) factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo.class), null, null), (WindowStatus) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
