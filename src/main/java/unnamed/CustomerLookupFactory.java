/*
 * Supplies a ChangeSupplierCountryCase for a Koin scope. After null checks on its two arguments,
 * invoke resolves a SupplierRepo and a CustomerDetailsFacade from the scope and hands them to the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$7\n*L\n1590#1:1712,5\n*E\n"})
public final class CustomerLookupFactory extends Lambda<ChangeSupplierCountryCase> implements Function2<Scope, ParametersHolder, ChangeSupplierCountryCase> {
    // Stateless singleton; nothing is kept between calls.
    public static final CustomerLookupFactory INSTANCE = new CustomerLookupFactory();

    public CustomerLookupFactory() {
        // Declares two parameters, matching Function2.
        super(2);
    }

    @Override
    @NonNull
    public final ChangeSupplierCountryCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // The holder is only null-checked, so values passed through parametersOf never reach this
        // case.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Reflection.getOrCreateKotlinClass turns each Java class into the KClass key that get
        // looks up. The lookups run left to right, SupplierRepo first.
        return new ChangeSupplierCountryCase((SupplierRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(SupplierRepo.class), null, null), (CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null));
    }
}
