/*
 * Supplies Koin with a factory function that builds a FetchBankActivitiesCase from nine
 * collaborators, each resolved by type from the scope passed to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless function of arity two, the shape Koin expects for a definition body. The scope
 * receiver is the sole source of the constructed object's dependencies.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$8\n*L\n1014#1:1712,5\n1015#1:1717,5\n1016#1:1722,5\n1017#1:1727,5\n1018#1:1732,5\n1019#1:1737,5\n1020#1:1742,5\n1021#1:1747,5\n1022#1:1752,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory extends Lambda<FetchBankActivitiesCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchBankActivitiesCase> {
    // A single instance is shared because the object keeps nothing between calls.
    public static final ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory();

    public ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchBankActivitiesCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // A null argument throws here, before any of the nine lookups starts.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The nine lookups run in argument order: FieldFactory, ValueHandler, BankAccountRepo,
        // TextFormatter, UserService, CompanyRepo, CoroutineScope, PendingActionRepository,
        // WindowStatus2. Each uses a null qualifier and null parameters, so only the default
        // binding for each type is taken. An unresolvable type makes the lookup throw, and no
        // FetchBankActivitiesCase is produced.
        return new FetchBankActivitiesCase((FieldFactory) factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (BankAccountRepo) factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (UserService) factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
