/*
 * Builds a SelectCustomerSupplierTRNCase for Koin from a CustomerSupplierProvider and a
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$12\n*L\n1608#1:1712,5\n*E\n")
public final class SelectCustomerSupplierTRNFactory extends Lambda<SelectCustomerSupplierTRNCase> implements Function2<Scope, ParametersHolder, SelectCustomerSupplierTRNCase> {
    public static final SelectCustomerSupplierTRNFactory INSTANCE = new SelectCustomerSupplierTRNFactory();

    public SelectCustomerSupplierTRNFactory() {
        super(2);
    }

    /**
     * The builder resolves the same two classes as SelectCustomerSupplierCompanyFactory. Both
     * cases share one provider only if its definition caches instances within the scope.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SelectCustomerSupplierTRNCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(CustomerSupplierProvider.class), null, null);
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        // Arguments are passed in lookup order. Each cast fails with ClassCastException if a
        // definition yields another type.
        return new SelectCustomerSupplierTRNCase((CustomerSupplierProvider) resolve, (FieldLookup) resolve2);
    }
}
