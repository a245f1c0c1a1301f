/*
 * Builds a FetchCustomerDetailsFieldsToEditCase from a Koin scope. invoke null-checks both
 * arguments, then resolves seven dependencies by class: field lookup, customer details repo,
 * country channels repo, customer details facade, CoroutineScope, and the participant facade and
 * repo. It passes them positionally to the constructor. The shared INSTANCE holds no fields, and
 * every call returns a new case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$2\n*L\n1577#1:1712,5\n1578#1:1717,5\n1579#1:1722,5\n1580#1:1727,5\n1581#1:1732,5\n1582#1:1737,5\n1583#1:1742,5\n*E\n"})
public final class FetchCustomerDetailsFieldsToEditCaseFactory extends Lambda<FetchCustomerDetailsFieldsToEditCase> implements Function2<Scope, ParametersHolder, FetchCustomerDetailsFieldsToEditCase> {
    // Singleton; since invoke touches no fields, one object can be reused everywhere.
    public static final FetchCustomerDetailsFieldsToEditCaseFactory INSTANCE = new FetchCustomerDetailsFieldsToEditCaseFactory();

    public FetchCustomerDetailsFieldsToEditCaseFactory() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    @NonNull
    public final FetchCustomerDetailsFieldsToEditCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        // Throws on a null scope before any of the seven lookups.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // The holder is required but unused.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Seven get calls with null qualifier and parameters, evaluated left to right. If the
        // fifth, CoroutineScope, has no definition, the participant facade and repo are never
        // looked up. The CoroutineScope comes from Koin like the rest, and the argument order must
        // follow the constructor signature.
        return new FetchCustomerDetailsFieldsToEditCase((FieldLookup) koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null), (CustomerDetailsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsRepo.class), null, null), (CountryChannelsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null), (CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (CoroutineScope) koinInstance.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ParticipantPeppolFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolFacade.class), null, null), (ParticipantPeppolRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null));
    }
}
