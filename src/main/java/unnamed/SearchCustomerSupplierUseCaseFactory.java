/*
 * A Koin definition function that builds a new SearchCustomerSupplierUseCase per call. invoke
 * resolves all four constructor arguments from the calling scope by class alone, in constructor
 * order. It ignores the parameter holder beyond its null check.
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

/**
 * Builder for SearchCustomerSupplierUseCase from four container lookups.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$12\n*L\n775#1:1712,5\n*E\n")
public final class SearchCustomerSupplierUseCaseFactory extends Lambda<SearchCustomerSupplierUseCase> implements Function2<Scope, ParametersHolder, SearchCustomerSupplierUseCase> {
    /**
     * Stateless, so this one instance can serve every registration that uses it.
     */
    public static final SearchCustomerSupplierUseCaseFactory INSTANCE = new SearchCustomerSupplierUseCaseFactory();

    public SearchCustomerSupplierUseCaseFactory() {
        // The arity passed to Lambda, matching Function2's scope and parameter holder.
        super(2);
    }

    /**
     * A type with no reachable definition makes Scope.get throw, and no use case is built.
     */
    @Override
    @NotNull
    public final SearchCustomerSupplierUseCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both checks run before any lookup, so a null argument fails before the container is
        // touched.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The String argument is whatever unnamed String definition is in reach. With no name
        // qualifier, any other unnamed String binding there would collide with it.
        return new SearchCustomerSupplierUseCase((WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), null, null));
    }
}
