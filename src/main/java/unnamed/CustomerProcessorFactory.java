/*
 * Produces a ChangeCustomerBankIBANCase for a Koin scope. invoke null-checks its arguments, then
 * resolves five collaborators: a field lookup, the customer details repo and facade, a
 * CharSequenceFactory and a TextFormatter. It passes them in that order. Each call builds a fresh
 * case, and the singleton keeps no state.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$4\n*L\n1587#1:1712,5\n*E\n"})
public final class CustomerProcessorFactory extends Lambda<ChangeCustomerBankIBANCase> implements Function2<Scope, ParametersHolder, ChangeCustomerBankIBANCase> {
    // Single shared instance with no fields.
    public static final CustomerProcessorFactory INSTANCE = new CustomerProcessorFactory();

    public CustomerProcessorFactory() {
        // Two parameters, as Function2 requires.
        super(2);
    }

    @Override
    @NonNull
    public final ChangeCustomerBankIBANCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // Only null-checked; no parameter from the holder is used in building the case.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // All five get calls use a null qualifier, so each resolves the default definition for its
        // class. The casts narrow the looked-up value to the constructor's parameter type, and the
        // argument order has to follow the constructor signature.
        return new ChangeCustomerBankIBANCase((FieldLookup) koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null), (CustomerDetailsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null), (CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (CharSequenceFactory) koinInstance.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null), (TextFormatter) koinInstance.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
    }
}
