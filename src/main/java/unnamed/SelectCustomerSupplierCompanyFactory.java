/*
 * Builds a SelectCustomerSupplierCompanyCase for Koin from a CustomerSupplierProvider and a
 * FieldLookup resolved from the calling scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$11\n*L\n1607#1:1712,5\n*E\n")
public final class SelectCustomerSupplierCompanyFactory extends Lambda<SelectCustomerSupplierCompanyCase> implements Function2<Scope, ParametersHolder, SelectCustomerSupplierCompanyCase> {
    public static final SelectCustomerSupplierCompanyFactory INSTANCE = new SelectCustomerSupplierCompanyFactory();

    public SelectCustomerSupplierCompanyFactory() {
        super(2);
    }

    /**
     * Lookups run in constructor order and must both succeed before construction. Koin throws on
     * the first class with no reachable default definition.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SelectCustomerSupplierCompanyCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving CustomerSupplierProvider runs ScopedCustomerSupplierProviderFactory in this
        // document, which needs an ActivityRetriever and captures this same scope.
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(CustomerSupplierProvider.class), null, null);
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        return new SelectCustomerSupplierCompanyCase((CustomerSupplierProvider) resolve, (FieldLookup) resolve2);
    }
}
