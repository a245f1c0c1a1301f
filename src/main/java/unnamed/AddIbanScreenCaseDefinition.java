/*
 * Builds an AddBankAccountDetailsCase for the Koin container. invoke takes the Scope doing the
 * resolution, pulls a PaymentNavigator and a PendingActionRepository from it, and passes them to
 * the constructor in that order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$4\n*L\n1644#1:1712,5\n*E\n")
public final class AddIbanScreenCaseDefinition extends Lambda<AddBankAccountDetailsCase> implements Function2<Scope, ParametersHolder, AddBankAccountDetailsCase> {
    /**
     * Holds no state, so this one shared instance can serve every resolution.
     */
    public static final AddIbanScreenCaseDefinition INSTANCE = new AddIbanScreenCaseDefinition();

    public AddIbanScreenCaseDefinition() {
        // Arity 2 matches the two arguments of invoke: the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final AddBankAccountDetailsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null argument throws here, before any lookup runs.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get looks the type up by class, with no qualifier and no parameters, and Koin
        // throws if it finds no definition. PendingActionRepository is registered as a root-scope
        // singleton in DomainModule, so every case built here shares one repository.
        return new AddBankAccountDetailsCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
