/*
 * Supplies Koin with a factory function that builds a BankAccountNotifier from three collaborators
 * resolved by type from the calling scope.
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
 * Has no fields and an arity of two, which fits Koin's (scope, parameters) definition signature.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$4\n*L\n1008#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$BankAccountNotifierFactory extends Lambda<BankAccountNotifier> implements Function2<org.koin.core.scope.Scope, ParametersHolder, BankAccountNotifier> {
    // A single shared instance serves every registration, since no call changes state here.
    public static final ModulesKt$bankAccountModule$1$BankAccountNotifierFactory INSTANCE = new ModulesKt$bankAccountModule$1$BankAccountNotifierFactory();

    public ModulesKt$bankAccountModule$1$BankAccountNotifierFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final BankAccountNotifier invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Both null checks come before any scope lookup, so a null argument fails without touching
        // the scope.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in argument order: WarningMessageProvider, then ActivityRetriever,
        // then ValueHandler. Each uses no qualifier and no parameters, so if a type is unbound the
        // construction stops with Koin's resolution exception.
        return new BankAccountNotifier((WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ActivityRetriever) factory.get(Reflection.getOrCreateKotlinClass(ActivityRetriever.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
