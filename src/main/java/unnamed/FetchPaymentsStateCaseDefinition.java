/*
 * Builds a FetchPaymentsStateCase by resolving eleven dependencies from the Koin Scope it is
 * invoked with and passing them to the constructor by position. The shared INSTANCE holds no state
 * and is reused for each resolution.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$1\n*L\n1629#1:1712,5\n1630#1:1717,5\n1631#1:1722,5\n1632#1:1727,5\n1633#1:1732,5\n1634#1:1737,5\n1635#1:1742,5\n1636#1:1747,5\n1637#1:1752,5\n1638#1:1757,5\n1639#1:1762,5\n*E\n")
public final class FetchPaymentsStateCaseDefinition extends Lambda<FetchPaymentsStateCase> implements Function2<Scope, ParametersHolder, FetchPaymentsStateCase> {
    /**
     * One stateless instance serves every call.
     */
    public static final FetchPaymentsStateCaseDefinition INSTANCE = new FetchPaymentsStateCaseDefinition();

    public FetchPaymentsStateCaseDefinition() {
        // Arity 2 matches invoke's Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    @NotNull
    public final FetchPaymentsStateCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null argument throws before any of the eleven lookups run.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right, so if a type has no definition Koin throws at that get
        // and the later types are never resolved. FieldFactory comes from the root factory
        // registered in DomainModule, so each case gets a new one, while TextFormatter and
        // PendingActionRepository are DomainModule singletons shared with other cases. If
        // DocumentPaymentFactory is supplied by DocumentPaymentFactoryDefinition, resolving it
        // starts nested lookups of ImageFactory, TextFormatter and ValueHandler. If
        // PaymentCalculator is supplied by PaymentCalculatorDefinition, it is built with no
        // arguments.
        return new FetchPaymentsStateCase((ComponentStore) $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (DocumentPaymentRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentRepo.class), null, null),
                (UdrListHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(UdrListHolder.class), null, null),
                (FieldFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (PaymentCalculator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentCalculator.class), null, null),
                (AppScope) $this$factory.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null),
                (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (DocumentPaymentFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentFactory.class), null, null),
                (PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
