/*
 * Builds a SaveCustomerSupplierDetailsCase, the widest case here with nine dependencies pulled
 * from one Koin scope. invoke null-checks its two arguments, then resolves each dependency by
 * class with no qualifier or parameters. It passes them positionally to the constructor. The
 * INSTANCE singleton is stateless, and every call yields a new case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$customerModule$1$1$9\n*L\n1595#1:1712,5\n1596#1:1717,5\n1597#1:1722,5\n1598#1:1727,5\n1599#1:1732,5\n1600#1:1737,5\n1601#1:1742,5\n1602#1:1747,5\n1603#1:1752,5\n*E\n"})
public final class CustomerReportFactory extends Lambda<SaveCustomerSupplierDetailsCase> implements Function2<Scope, ParametersHolder, SaveCustomerSupplierDetailsCase> {
    // One instance serves all calls; invoke reads only its arguments.
    public static final CustomerReportFactory INSTANCE = new CustomerReportFactory();

    public CustomerReportFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NonNull
    public final SaveCustomerSupplierDetailsCase invoke(@NonNull Scope koinInstance, @NonNull ParametersHolder parametersOf) {
        // Throws if the scope is null, before any of the nine lookups run.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // The holder is checked but never read.
        Intrinsics.checkNotNullParameter(parametersOf, "it");
        // Nine lookups run left to right: FieldLookup, CustomerSupplierProvider,
        // CompanyServiceRepo, CompanyRepo, ListenerApi, PaymentNavigator, PendingActionRepository,
        // ValueHandler, DocumentApi3. If, say, the fifth one has no definition, get throws there
        // and the last four are never resolved. Every one of the nine types therefore needs a
        // definition reachable from this scope.
        return new SaveCustomerSupplierDetailsCase((FieldLookup) koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null), (CustomerSupplierProvider) koinInstance.get(Reflection.getOrCreateKotlinClass(CustomerSupplierProvider.class), null, null), (CompanyServiceRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyServiceRepo.class), null, null), (CompanyRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (PaymentNavigator) koinInstance.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ValueHandler) koinInstance.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (DocumentApi3) koinInstance.get(Reflection.getOrCreateKotlinClass(DocumentApi3.class), null, null));
    }
}
