/*
 * Builds a SelectCustomerChannelCase for a Koin scope. invoke null-checks both arguments, looks up
 * four dependencies by class and passes them to the constructor in its parameter order. The one
 * INSTANCE keeps no state, and each call returns a new case object.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$3\n*L\n1586#1:1712,5\n*E\n"})
public final class CustomerHelperFactory extends Lambda<SelectCustomerChannelCase> implements Function2<Scope, ParametersHolder, SelectCustomerChannelCase> {
    // Shared instance; invoke reads only its arguments, so one object can serve every call.
    public static final CustomerHelperFactory INSTANCE = new CustomerHelperFactory();

    public CustomerHelperFactory() {
        // Arity 2 matches Function2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NonNull
    public final SelectCustomerChannelCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        // Throws if the scope is null, with the receiver name in the message, before any lookup
        // starts.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Each get passes no qualifier and no parameters, and the checked ParametersHolder is
        // never forwarded. If any of the four types has no definition, get throws and no case is
        // built.
        return new SelectCustomerChannelCase((CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (CustomerDetailsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null), (CustomerDetailsFieldBinding) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFieldBinding.class), null, null), (CountryChannelsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null));
    }
}
