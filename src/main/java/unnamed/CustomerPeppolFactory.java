/*
 * Builds a CustomerPeppolCase for Koin by resolving a FieldLookup, a ParticipantPeppolFacade and a
 * ParticipantPeppolRepo from the calling scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$13\n*L\n1609#1:1712,5\n*E\n")
public final class CustomerPeppolFactory extends Lambda<CustomerPeppolCase> implements Function2<Scope, ParametersHolder, CustomerPeppolCase> {
    public static final CustomerPeppolFactory INSTANCE = new CustomerPeppolFactory();

    public CustomerPeppolFactory() {
        super(2);
    }

    /**
     * The scope receiver supplies every dependency. Each get call throws if no default definition
     * of the requested class is reachable, and in that case the constructor is never reached.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CustomerPeppolCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // FieldLookup is resolved by unnamed class lookup here, just as in the customer-related
        // builders that follow. Whether they share one instance depends on FieldLookup's own
        // registration.
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        // ParticipantPeppolFacade and ParticipantPeppolRepo are looked up separately, so each comes from its own
        // definition. One may be a factory and the other cached.
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolFacade.class), null, null);
        Object resolve3 = factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null);
        // The arguments go to the constructor in the same order they were resolved. Each cast
        // fails with ClassCastException if a definition yields another type.
        return new CustomerPeppolCase((FieldLookup) resolve, (ParticipantPeppolFacade) resolve2, (ParticipantPeppolRepo) resolve3);
    }
}
