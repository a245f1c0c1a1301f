/*
 * Definition function that builds a DeleteCustomersSuppliersCase from the same eight dependencies,
 * in the same order, as CustomerSupplierDefinitionB. Each dependency is resolved from the given
 * scope by class only. Resolving FetchCustomersSuppliersCase first runs that type's own
 * definition.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$3\n*L\n584#1:1712,5\n585#1:1717,5\n586#1:1722,5\n587#1:1727,5\n588#1:1732,5\n589#1:1737,5\n590#1:1742,5\n591#1:1747,5\n*E\n"})
public final class CustomerSupplierDefinitionC extends Lambda<DeleteCustomersSuppliersCase> implements Function2<Scope, ParametersHolder, DeleteCustomersSuppliersCase> {
    // Shared stateless instance.
    public static final CustomerSupplierDefinitionC INSTANCE = new CustomerSupplierDefinitionC();

    public CustomerSupplierDefinitionC() {
        // Arity 2 for the scope and parameter arguments.
        super(2);
    }

    @Override
    @NotNull
    public final DeleteCustomersSuppliersCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Null arguments are rejected before any dependency lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order must match the DeleteCustomersSuppliersCase constructor; dependencies are
        // resolved left to right, and a missing definition for any of them throws before the case
        // exists. The ParametersHolder is not used.
        return new DeleteCustomersSuppliersCase((FetchCustomersSuppliersCase) factory.get(Reflection.getOrCreateKotlinClass(FetchCustomersSuppliersCase.class), null, null), (CustomerApi) factory.get(Reflection.getOrCreateKotlinClass(CustomerApi.class), null, null), (CompanySupplierApi) factory.get(Reflection.getOrCreateKotlinClass(CompanySupplierApi.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (PartyType) factory.get(Reflection.getOrCreateKotlinClass(PartyType.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
