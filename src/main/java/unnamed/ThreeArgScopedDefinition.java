/*
 * Creates the CustomerSupplierRepo for a Koin scope from a supplier API, a CustomerApi and a
 * CompanyRepo. CustomerApi and CompanyRepo are the types returned by the Retrofit-based and
 * seven-dependency factories in this module, so whichever definitions supply them must succeed
 * before this constructor runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$27\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$27\n*L\n196#1:207,5\n*E\n"})
public final class ThreeArgScopedDefinition extends Lambda<CustomerSupplierRepo> implements Function2<Scope, ParametersHolder, CustomerSupplierRepo> {
    public static final ThreeArgScopedDefinition INSTANCE = new ThreeArgScopedDefinition();

    public ThreeArgScopedDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final CustomerSupplierRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // CompanySupplierApi, CustomerApi and CompanyRepo resolve in that order. Each get uses no
        // qualifier or parameters, and a failure in any one leaves the later ones unrequested.
        return new CustomerSupplierRepo((CompanySupplierApi) scoped.get(Reflection.getOrCreateKotlinClass(CompanySupplierApi.class), null, null), (CustomerApi) scoped.get(Reflection.getOrCreateKotlinClass(CustomerApi.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
