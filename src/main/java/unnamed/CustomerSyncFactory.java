/*
 * Creates a FetchSupplierDetailsFieldsCase for a Koin scope. invoke rejects a null scope or
 * holder, then resolves six dependencies, two of them participant repository and facade types and
 * one a CoroutineScope. It forwards them to the constructor. The single INSTANCE holds no state,
 * so calls are independent and each returns a new case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$8\n*L\n1591#1:1712,5\n*E\n"})
public final class CustomerSyncFactory extends Lambda<FetchSupplierDetailsFieldsCase> implements Function2<Scope, ParametersHolder, FetchSupplierDetailsFieldsCase> {
    // Stateless shared instance.
    public static final CustomerSyncFactory INSTANCE = new CustomerSyncFactory();

    public CustomerSyncFactory() {
        // Passes arity 2, matching the two invoke parameters.
        super(2);
    }

    @Override
    @NonNull
    public final FetchSupplierDetailsFieldsCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        // A null scope throws here, before any dependency is requested.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // The holder must be non-null, yet nothing in it is forwarded to the case.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Arguments are evaluated left to right, so SupplierRepo is resolved first and
        // CoroutineScope last; the first failure stops the call.
        return new FetchSupplierDetailsFieldsCase((SupplierRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(SupplierRepo.class), null, null), (SettingsRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CustomerDetailsFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, null), (ParticipantPeppolRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null), (ParticipantPeppolFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolFacade.class), null, null), (CoroutineScope) koinInstance.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }
}
