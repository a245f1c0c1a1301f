/*
 * Definition function that builds a FetchCustomerSupplierSelectionsCase from seven dependencies
 * resolved by class from the given scope. It shares WindowStatus2, CustomerApi,
 * CompanySupplierApi, PartyType, CompanyRepo and ValueHandler with the other customer-supplier
 * definitions and adds ImageFactory.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$6\n*L\n598#1:1712,5\n599#1:1717,5\n600#1:1722,5\n601#1:1727,5\n602#1:1732,5\n603#1:1737,5\n604#1:1742,5\n*E\n"})
public final class CustomerSupplierDefinitionF extends Lambda<FetchCustomerSupplierSelectionsCase> implements Function2<Scope, ParametersHolder, FetchCustomerSupplierSelectionsCase> {
    // Shared stateless instance.
    public static final CustomerSupplierDefinitionF INSTANCE = new CustomerSupplierDefinitionF();

    public CustomerSupplierDefinitionF() {
        // Arity 2 for the scope and parameter arguments.
        super(2);
    }

    @Override
    @NotNull
    public final FetchCustomerSupplierSelectionsCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Null arguments are rejected before any lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Seven lookups in constructor order, each by class alone with null qualifier and null
        // parameters; the holder argument is ignored. The lookups run left to right, so a missing
        // definition for ImageFactory throws only after the first six are resolved, and no case is
        // returned.
        return new FetchCustomerSupplierSelectionsCase((WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (CustomerApi) factory.get(Reflection.getOrCreateKotlinClass(CustomerApi.class), null, null), (CompanySupplierApi) factory.get(Reflection.getOrCreateKotlinClass(CompanySupplierApi.class), null, null), (PartyType) factory.get(Reflection.getOrCreateKotlinClass(PartyType.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ImageFactory) factory.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null));
    }
}
