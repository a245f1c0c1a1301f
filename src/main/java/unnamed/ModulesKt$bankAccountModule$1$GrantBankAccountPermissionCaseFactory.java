/*
 * Supplies Koin with a factory function that builds a GrantBankAccountPermissionCase from five
 * collaborators, each resolved by type from the calling scope.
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
 * Stateless two-argument function; the object it returns depends only on the bindings visible in
 * the given scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$2\n*L\n1006#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory extends Lambda<GrantBankAccountPermissionCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, GrantBankAccountPermissionCase> {
    // One shared instance is enough, since the class has no fields.
    public static final ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory();

    public ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final GrantBankAccountPermissionCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Both null checks run before any lookup, so a null receiver never reaches the scope.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order: BankAccountRepo, SettingsRepo, PaymentNavigator,
        // PendingActionRepository, then WarningMessageProvider. With a null qualifier and null
        // parameters, each takes the unqualified binding for its type. A missing binding makes
        // that lookup throw, and the constructor is not called.
        return new GrantBankAccountPermissionCase((BankAccountRepo) factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo.class), null, null), (SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
