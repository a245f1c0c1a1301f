/*
 * Definition function that builds a MergeCustomersSuppliersCase from eight dependencies resolved
 * by class from the given scope. The first dependency is FetchCustomersSuppliersCase itself, so
 * resolving it runs whatever definition is registered for that type, and that type's own
 * dependencies must also be resolvable. Same pattern as CustomerSupplierDefinitionC, but it
 * produces a different case type.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$2\n*L\n572#1:1712,5\n573#1:1717,5\n574#1:1722,5\n575#1:1727,5\n576#1:1732,5\n577#1:1737,5\n578#1:1742,5\n579#1:1747,5\n*E\n"})
public final class CustomerSupplierDefinitionB extends Lambda<MergeCustomersSuppliersCase> implements Function2<Scope, ParametersHolder, MergeCustomersSuppliersCase> {
    // Shared stateless instance.
    public static final CustomerSupplierDefinitionB INSTANCE = new CustomerSupplierDefinitionB();

    public CustomerSupplierDefinitionB() {
        // Arity 2 for the scope and parameter arguments.
        super(2);
    }

    @Override
    @NotNull
    public final MergeCustomersSuppliersCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // The label strings only appear in the exception raised when an argument is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Eight lookups in constructor order with null qualifier and null parameters; the holder
        // argument is ignored. WindowStatus2 is requested here, not WindowStatus, so it needs its
        // own definition; a failed lookup throws and aborts the whole construction.
        return new MergeCustomersSuppliersCase((FetchCustomersSuppliersCase) factory.get(Reflection.getOrCreateKotlinClass(FetchCustomersSuppliersCase.class), null, null), (CustomerApi) factory.get(Reflection.getOrCreateKotlinClass(CustomerApi.class), null, null), (CompanySupplierApi) factory.get(Reflection.getOrCreateKotlinClass(CompanySupplierApi.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (PartyType) factory.get(Reflection.getOrCreateKotlinClass(PartyType.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
