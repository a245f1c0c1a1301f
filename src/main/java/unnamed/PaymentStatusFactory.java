/*
 * Supplies Koin with the recipe for ChangeBulkPayableCase. It resolves ComponentStore and
 * PaymentFacade from the calling scope and constructs the use case from them.
 * PaymentModuleDefinition registers INSTANCE as a factory in the PaymentFragment scope, where both
 * dependencies are scoped.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link ChangeBulkPayableCase} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$9\n*L\n1649#1:1712,5\n*E\n"})
public final class PaymentStatusFactory extends Lambda<ChangeBulkPayableCase> implements Function2<Scope, ParametersHolder, ChangeBulkPayableCase> {

    // Shared stateless instance used as the stored recipe.
    public static final PaymentStatusFactory INSTANCE = new PaymentStatusFactory();

    public PaymentStatusFactory() {
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final ChangeBulkPayableCase invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // Both lookups hit scoped definitions. Within one scope instance, every
        // ChangeBulkPayableCase built here therefore shares one store and one facade with the
        // other payment use cases.
        return new ChangeBulkPayableCase($this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentFacade.class), null, null));
    }
}
