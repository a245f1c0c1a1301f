/*
 * Builds a ChangeDistrictCourtCase for Koin from a FieldLookup and a CustomerSupplierProvider
 * resolved from the calling scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$10\n*L\n1606#1:1712,5\n*E\n")
public final class CustomerServiceFactory extends Lambda<ChangeDistrictCourtCase> implements Function2<Scope, ParametersHolder, ChangeDistrictCourtCase> {
    public static final CustomerServiceFactory INSTANCE = new CustomerServiceFactory();

    public CustomerServiceFactory() {
        super(2);
    }

    /**
     * The builder's name differs from its product: invoking it yields a ChangeDistrictCourtCase,
     * and Koin calls it whenever that class is requested.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ChangeDistrictCourtCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        // ScopedCustomerSupplierProviderFactory in this document builds CustomerSupplierProvider
        // and hands it the resolving scope. This lookup therefore depends on an ActivityRetriever
        // being resolvable too.
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(CustomerSupplierProvider.class), null, null);
        return new ChangeDistrictCourtCase((FieldLookup) resolve, (CustomerSupplierProvider) resolve2);
    }
}
