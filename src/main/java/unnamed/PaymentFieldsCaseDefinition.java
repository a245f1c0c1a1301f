/*
 * Builds a PaymentFieldsCase from a ComponentStore, a FieldFactory and a ValueHandler, each
 * resolved from the Koin Scope it is invoked with and passed in that order. One shared stateless
 * INSTANCE is used for every resolution.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$3\n*L\n1643#1:1712,5\n*E\n")
public final class PaymentFieldsCaseDefinition extends Lambda<PaymentFieldsCase> implements Function2<Scope, ParametersHolder, PaymentFieldsCase> {
    public static final PaymentFieldsCaseDefinition INSTANCE = new PaymentFieldsCaseDefinition();

    public PaymentFieldsCaseDefinition() {
        // Arity 2 matches invoke's Scope and ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final PaymentFieldsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before any dependency is resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // FieldFactory is registered in DomainModule as a root factory backed by
        // OtherModuleFactory, so each PaymentFieldsCase gets its own new FieldFactory. The lookups
        // go left to right and stop at the first type with no definition.
        return new PaymentFieldsCase((ComponentStore) $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (FieldFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
