/*
 * Supplies Koin with a factory function that builds a FetchBankAccountsCase from eight
 * collaborators, all resolved by type from the calling scope, including a CoroutineScope.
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
 * Stateless two-argument function object; only the scope receiver contributes to the object it
 * returns.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$1\n*L\n1005#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory extends Lambda<FetchBankAccountsCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchBankAccountsCase> {
    // Shared instance; the class has no fields, so reuse across calls is harmless.
    public static final ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory();

    public ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchBankAccountsCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Rejects a null scope or parameters holder before any dependency is requested.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order, from BankAccountRepo to
        // ComponentStore. The CoroutineScope passed in is whatever the Koin scope binds to that
        // type, not one created here. Every lookup passes a null qualifier and null parameters, so
        // a named or parameterised binding is never chosen. If any type is unbound, the lookup
        // throws and the earlier resolved objects are not used.
        return new FetchBankAccountsCase((BankAccountRepo) factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo.class), null, null), (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
