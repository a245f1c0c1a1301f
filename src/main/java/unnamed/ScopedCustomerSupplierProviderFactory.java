/*
 * Builds a CustomerSupplierProvider for Koin from a resolved ActivityRetriever and the scope that
 * is doing the resolving.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$17\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$17\n*L\n1614#1:1712,5\n*E\n")
public final class ScopedCustomerSupplierProviderFactory extends Lambda<CustomerSupplierProvider> implements Function2<Scope, ParametersHolder, CustomerSupplierProvider> {
    public static final ScopedCustomerSupplierProviderFactory INSTANCE = new ScopedCustomerSupplierProviderFactory();

    public ScopedCustomerSupplierProviderFactory() {
        super(2);
    }

    /**
     * Only ActivityRetriever is looked up. The second constructor argument is the receiver itself,
     * so the provider is given the exact scope that served this request.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CustomerSupplierProvider invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = scoped.get(Reflection.getOrCreateKotlinClass(ActivityRetriever.class), null, null);
        // Passing the scope, rather than a value resolved from it, ties this provider to the scope
        // it was requested from. Requests through different scopes hand it different scope
        // objects.
        return new CustomerSupplierProvider((ActivityRetriever) resolve, scoped);
    }
}
