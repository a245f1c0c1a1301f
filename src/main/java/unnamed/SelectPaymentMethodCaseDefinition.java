/*
 * Builds a SelectPaymentMethodCase from a ComponentStore, a DocumentPaymentFactory and a
 * PaymentFacade, all resolved from the Koin Scope it is invoked with and passed in that order. The
 * shared INSTANCE holds no state and serves every call.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$2\n*L\n1642#1:1712,5\n*E\n")
public final class SelectPaymentMethodCaseDefinition extends Lambda<SelectPaymentMethodCase> implements Function2<Scope, ParametersHolder, SelectPaymentMethodCase> {
    public static final SelectPaymentMethodCaseDefinition INSTANCE = new SelectPaymentMethodCaseDefinition();

    public SelectPaymentMethodCaseDefinition() {
        // Arity 2 matches invoke's Scope and ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final SelectPaymentMethodCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Null arguments fail here, before any resolution starts.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // When DocumentPaymentFactoryDefinition and PaymentFacadeDefinition supply the last two
        // types, one call here starts nested lookups of ImageFactory, TextFormatter, ValueHandler,
        // DocumentPaymentRepo and a second ComponentStore. A missing definition anywhere in that
        // chain makes the whole resolution throw.
        return new SelectPaymentMethodCase((ComponentStore) $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (DocumentPaymentFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentFactory.class), null, null),
                (PaymentFacade) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentFacade.class), null, null));
    }
}
