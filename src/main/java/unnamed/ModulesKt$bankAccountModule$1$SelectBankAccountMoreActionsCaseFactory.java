/*
 * Supplies Koin with a factory function that builds a SelectBankAccountMoreActionsCase from a
 * ListenerApi and a ValueHandler taken from the calling scope.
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
 * Stateless function with arity two, matching the (scope, parameters) pair Koin passes to a
 * definition.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$6\n*L\n1010#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory extends Lambda<SelectBankAccountMoreActionsCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, SelectBankAccountMoreActionsCase> {
    // Shared instance; the object has no state to keep apart between calls.
    public static final ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory();

    public ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SelectBankAccountMoreActionsCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Both checks throw on null before either dependency is requested.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ListenerApi is resolved before ValueHandler, following left-to-right argument
        // evaluation. Both lookups pass a null qualifier and null parameters, so an unbound type
        // throws and no object is built.
        return new SelectBankAccountMoreActionsCase((ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
