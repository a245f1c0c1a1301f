/*
 * Builds the AddToProductCatalogFacade as a scoped definition. One facade per scope is shared by
 * AmountCommand, SelectProductOptionFieldsCase and FetchAddToProductCatalogFieldsCase instances
 * built there.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$27\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$27\n*L\n96#1:116,5\n*E\n"})
public final class AmountDataSourceFactory extends Lambda<AddToProductCatalogFacade> implements Function2<Scope, ParametersHolder, AddToProductCatalogFacade> {
    // Stateless shared instance handed to the module builder.
    public static final AmountDataSourceFactory INSTANCE = new AmountDataSourceFactory();

    public AmountDataSourceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AddToProductCatalogFacade invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // ComponentStore comes from the same scope, so this facade and any ProductCatalogValidator
        // built there work on one shared store. TextFormatter has no definition in this module.
        return new AddToProductCatalogFacade((ComponentStore) scoped.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
    }
}
