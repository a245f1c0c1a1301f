/*
 * Supplies Koin with the recipe for PaymentsListCase. When invoked with a scope, it looks up eight
 * dependencies by type in that scope and passes them, in constructor order, to a new instance.
 * PaymentModuleDefinition registers INSTANCE as a factory definition in the PaymentFragment scope,
 * so each lookup runs invoke again and yields a fresh object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link PaymentsListCase} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$6\n*L\n1646#1:1712,5\n*E\n"})
public final class PaymentFactoryBean extends Lambda<PaymentsListCase> implements Function2<Scope, ParametersHolder, PaymentsListCase> {

    // The recipe holds no state, so one shared instance serves the registration and every lookup.
    public static final PaymentFactoryBean INSTANCE = new PaymentFactoryBean();

    public PaymentFactoryBean() {
        // Arity 2 matches invoke's two arguments, the resolving scope and the lookup parameters.
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final PaymentsListCase invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // Each get passes a null qualifier and null parameters, so it only matches an unqualified
        // definition of that type visible from this scope, and Koin throws if none exists.
        // ComponentStore comes from the scoped definition of the same scope, so this object shares
        // it with the other use cases built in that scope.
        return new PaymentsListCase($this$factory.get(Reflection.getOrCreateKotlinClass(UdrListHolder.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentRepo.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
