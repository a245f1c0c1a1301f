/*
 * Supplies Koin with the recipe for DocumentPaymentUseCase. It resolves the same eight
 * dependencies, in the same order, as the PaymentsListCase recipe and constructs a new instance
 * from them. PaymentModuleDefinition registers INSTANCE as a factory definition in the
 * PaymentFragment scope, so each lookup creates a new use case.
 */
package unnamed;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link DocumentPaymentUseCase} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$7\n*L\n1647#1:1712,5\n*E\n"})
public final class PaymentFactoryBean2 extends Lambda<DocumentPaymentUseCase> implements Function2<Scope, ParametersHolder, DocumentPaymentUseCase> {

    // Stateless, so this single shared instance can be stored in the bean definition and called
    // any number of times.
    public static final PaymentFactoryBean2 INSTANCE = new PaymentFactoryBean2();

    public PaymentFactoryBean2() {
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final DocumentPaymentUseCase invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // The lookups run in argument order, and the first type with no matching definition aborts
        // construction with a Koin exception. Because ComponentStore is scoped, two
        // DocumentPaymentUseCase objects from one PaymentFragment scope hold the same store, while
        // objects from different scope instances hold different ones.
        return new DocumentPaymentUseCase($this$factory.get(Reflection.getOrCreateKotlinClass(UdrListHolder.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentRepo.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
