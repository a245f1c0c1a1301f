/*
 * Builds a PaymentFacade from a DocumentPaymentRepo and a ComponentStore, both resolved from the
 * Koin Scope it is invoked with, and passes them in that order. The stateless INSTANCE is the
 * function object meant for reuse.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$12\n*L\n1653#1:1712,5\n*E\n")
public final class PaymentFacadeDefinition extends Lambda<PaymentFacade> implements Function2<Scope, ParametersHolder, PaymentFacade> {
    public static final PaymentFacadeDefinition INSTANCE = new PaymentFacadeDefinition();

    public PaymentFacadeDefinition() {
        // Arity 2 stands for the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    @NotNull
    public final PaymentFacade invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null arguments throw here, before either lookup.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentPaymentRepo is resolved first, so if it is missing, ComponentStore is never
        // looked up. SelectPaymentMethodCaseDefinition resolves PaymentFacade by class, so
        // building that case starts both of these lookups.
        return new PaymentFacade((DocumentPaymentRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentPaymentRepo.class), null, null),
                (ComponentStore) $this$scoped.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
