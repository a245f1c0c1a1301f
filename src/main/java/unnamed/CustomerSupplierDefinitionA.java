/*
 * Definition function that builds a FetchCustomersSuppliersCase by resolving six dependencies from
 * the Koin scope it receives; each dependency is looked up by class alone, with no qualifier and
 * no parameters.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$1\n*L\n569#1:1712,5\n*E\n"})
public final class CustomerSupplierDefinitionA extends Lambda<FetchCustomersSuppliersCase> implements Function2<Scope, ParametersHolder, FetchCustomersSuppliersCase> {
    // Shared instance; stateless, so one object serves every resolution.
    public static final CustomerSupplierDefinitionA INSTANCE = new CustomerSupplierDefinitionA();

    public CustomerSupplierDefinitionA() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchCustomersSuppliersCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Both arguments are checked for null first, so a missing scope fails before any lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved left to right in constructor order; if any one has no
        // definition visible from this scope, Koin throws and no case is built. The
        // ParametersHolder is never read, so call-time parameters have no effect.
        return new FetchCustomersSuppliersCase((WindowStatus) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (CustomerApi) scoped.get(Reflection.getOrCreateKotlinClass(CustomerApi.class), null, null), (CompanySupplierApi) scoped.get(Reflection.getOrCreateKotlinClass(CompanySupplierApi.class), null, null), (PartyType) scoped.get(Reflection.getOrCreateKotlinClass(PartyType.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
