/*
 * Definition function that builds a CustomerSupplierSelectionCase from two dependencies,
 * ValueHandler and PartyType, both resolved by class from the given scope.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerSupplierModule$1$1$4\n*L\n594#1:1712,5\n*E\n"})
public final class CustomerSupplierDefinitionD extends Lambda<CustomerSupplierSelectionCase> implements Function2<Scope, ParametersHolder, CustomerSupplierSelectionCase> {
    // Shared stateless instance.
    public static final CustomerSupplierDefinitionD INSTANCE = new CustomerSupplierDefinitionD();

    public CustomerSupplierDefinitionD() {
        // Arity 2 for the scope and parameter arguments.
        super(2);
    }

    @Override
    @NotNull
    public final CustomerSupplierSelectionCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Null arguments fail here, before either lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ValueHandler is resolved before PartyType, matching constructor order; no qualifier or
        // parameters are passed, and the holder argument is ignored.
        return new CustomerSupplierSelectionCase((ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PartyType) factory.get(Reflection.getOrCreateKotlinClass(PartyType.class), null, null));
    }
}
