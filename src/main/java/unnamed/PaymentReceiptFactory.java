/*
 * Supplies Koin with the recipe for RemoveUnResolvedDocumentsCase. It resolves three dependencies
 * by type from the calling scope and constructs the use case from them. PaymentModuleDefinition
 * registers INSTANCE as a factory in the PaymentFragment scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link RemoveUnResolvedDocumentsCase} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$8\n*L\n1648#1:1712,5\n*E\n"})
public final class PaymentReceiptFactory extends Lambda<RemoveUnResolvedDocumentsCase> implements Function2<Scope, ParametersHolder, RemoveUnResolvedDocumentsCase> {

    // Shared stateless instance, stored once in the bean definition.
    public static final PaymentReceiptFactory INSTANCE = new PaymentReceiptFactory();

    public PaymentReceiptFactory() {
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final RemoveUnResolvedDocumentsCase invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // ComponentStore resolves to the scope's single scoped instance, so removals work on the
        // same store the other payment use cases read. FieldFactory and ValueHandler are
        // unqualified lookups and must be visible from this scope, or Koin throws.
        return new RemoveUnResolvedDocumentsCase($this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
