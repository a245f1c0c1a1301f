/*
 * Supplies Koin with the recipe for FetchPaymentResultCase. It resolves six dependencies by type
 * from the calling scope and constructs the use case from them. PaymentResultModuleDefinition
 * registers INSTANCE as a factory in the PaymentResultFragment scope, so each lookup builds a new
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link FetchPaymentResultCase} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentResultModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentResultModule$1$1$1\n*L\n1621#1:1712,5\n*E\n"})
public final class PaymentResultFactory extends Lambda<FetchPaymentResultCase> implements Function2<Scope, ParametersHolder, FetchPaymentResultCase> {

    // Stateless, so one instance serves the registration and every lookup.
    public static final PaymentResultFactory INSTANCE = new PaymentResultFactory();

    public PaymentResultFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final FetchPaymentResultCase invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // PaymentArgs is looked up by type like every other argument, with a null qualifier and
        // null parameters, so it must come from a definition visible from this scope. The lookups
        // run in argument order, and the first type missing from the scope makes Koin throw before
        // the use case is constructed.
        return new FetchPaymentResultCase($this$factory.get(Reflection.getOrCreateKotlinClass(PaymentArgs.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentResultRepository.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
