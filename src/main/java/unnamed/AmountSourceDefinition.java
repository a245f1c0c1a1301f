/*
 * Produces the module's only singleton, a ProductCatalogApi made by the Retrofit instance resolved
 * from the scope. It is created once per Koin application and feeds EditAmountsRepo, which reaches
 * it from the amounts scope through the root scope.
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
import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,115:1\n129#2,5:116\n29#3:121\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$1\n*L\n43#1:116,5\n43#1:121\n*E\n"})
public final class AmountSourceDefinition extends Lambda<ProductCatalogApi> implements Function2<Scope, ParametersHolder, ProductCatalogApi> {
    // Stateless shared instance handed to the module builder.
    public static final AmountSourceDefinition INSTANCE = new AmountSourceDefinition();

    public AmountSourceDefinition() {
        super(2);
    }

    @Override
    @NotNull
    public final ProductCatalogApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // A null argument fails here, before Retrofit is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit.create returns a proxy implementing the interface from its annotated methods.
        // Retrofit is not defined in this module, so the first get fails without it. This runs
        // once, on the first request, because the module is not created at start.
        return ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ProductCatalogApi.class);
    }
}
