/*
 * Creates a ChangeCustomerCountryCase from a Koin scope. invoke resolves five dependencies,
 * including a CoroutineScope, and passes them positionally to the constructor. The shared INSTANCE
 * holds no fields, so concurrent calls do not interfere.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$6\n*L\n1589#1:1712,5\n*E\n"})
public final class CustomerMapperFactory extends Lambda<ChangeCustomerCountryCase> implements Function2<Scope, ParametersHolder, ChangeCustomerCountryCase> {
    // Reused by every caller; since it has no fields, sharing it is harmless.
    public static final CustomerMapperFactory INSTANCE = new CustomerMapperFactory();

    public CustomerMapperFactory() {
        // Arity 2: scope and parameter holder.
        super(2);
    }

    @Override
    @NonNull
    public final ChangeCustomerCountryCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // The holder is checked but unused; call-site parameters are ignored.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // The CoroutineScope is fetched through Koin like the other four, so it also needs an
        // unqualified definition. Five lookups in constructor order: facade, FieldLookup,
        // CountryChannelsRepo, CoroutineScope, CustomerDetailsRepo. The first one that fails
        // aborts the rest.
        return new ChangeCustomerCountryCase((CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (FieldLookup) koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null), (CountryChannelsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null), (CoroutineScope) koinInstance.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (CustomerDetailsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null));
    }
}
