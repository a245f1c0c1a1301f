/*
 * Builds a ProductCatalogValidator around the ComponentStore of the requesting scope. As a factory
 * definition it returns a new validator on every get. The store is scoped, so it is shared with
 * the AddToProductCatalogFacade and FetchAddToProductCatalogFieldsCase built from that scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$29\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$29\n*L\n99#1:116,5\n*E\n"})
public final class AmountEventSourceFactory extends Lambda<ProductCatalogValidator> implements Function2<Scope, ParametersHolder, ProductCatalogValidator> {
    // Stateless shared instance handed to the module builder.
    public static final AmountEventSourceFactory INSTANCE = new AmountEventSourceFactory();

    public AmountEventSourceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ProductCatalogValidator invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ComponentStore's own lambda takes no dependencies, so this lookup fails only if the
        // scope has no ComponentStore definition.
        return new ProductCatalogValidator((ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
