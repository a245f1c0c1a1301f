/*
 * Supplies a SelectCustomerTypeCase from a Koin scope by resolving three dependencies, the
 * customer details facade, a field lookup and the country channels repo. It passes them in that
 * order to the constructor. INSTANCE keeps no state, and each call builds a new case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$5\n*L\n1588#1:1712,5\n*E\n"})
public final class CustomerValidatorFactory extends Lambda<SelectCustomerTypeCase> implements Function2<Scope, ParametersHolder, SelectCustomerTypeCase> {
    // One shared instance; invoke depends only on its arguments.
    public static final CustomerValidatorFactory INSTANCE = new CustomerValidatorFactory();

    public CustomerValidatorFactory() {
        // Arity 2 for the scope and parameter holder.
        super(2);
    }

    @Override
    @NonNull
    public final SelectCustomerTypeCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // Checked for null only; its contents are ignored.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Three unqualified lookups; any missing definition makes get throw before the constructor
        // runs.
        return new SelectCustomerTypeCase((CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (FieldLookup) koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null), (CountryChannelsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null));
    }
}
