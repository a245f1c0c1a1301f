/*
 * Builds a FetchAddToProductCatalogFieldsCase from six dependencies. The EditAmountsRepo comes
 * from the scope ScopeProvider returns for the EditAmounts owner key, and the other five come from
 * the requesting scope. Two of those five, ComponentStore and AddToProductCatalogFacade, are
 * scoped definitions of this module, so the case shares them with AmountCommand and
 * ProductCatalogValidator instances from the same scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$31\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n18#2:116\n129#3,5:117\n129#3,5:122\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$31\n*L\n109#1:116\n109#1:117,5\n110#1:122,5\n*E\n"})
public final class AmountFlowFactory extends Lambda<FetchAddToProductCatalogFieldsCase> implements Function2<Scope, ParametersHolder, FetchAddToProductCatalogFieldsCase> {
    // Stateless shared instance handed to the module builder.
    public static final AmountFlowFactory INSTANCE = new AmountFlowFactory();

    public AmountFlowFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchAddToProductCatalogFieldsCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        OwnerKeys useScopeKey = OwnerKeys.EditAmounts;
        // Because the definition is a factory, each new case repeats this lookup, and every case
        // gets whatever EditAmountsRepo that owner-key scope holds.
        Scope dIScope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), useScopeKey.name(), null);
        // Resolution runs left to right, so ComponentStore is cached before the facade is built.
        // The facade then finds that same store already in the scope.
        return new FetchAddToProductCatalogFieldsCase((EditAmountsRepo) dIScope.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (FieldFactory) factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (InvoiceLineData) factory.get(Reflection.getOrCreateKotlinClass(InvoiceLineData.class), null, null), (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (AddToProductCatalogFacade) factory.get(Reflection.getOrCreateKotlinClass(AddToProductCatalogFacade.class), null, null));
    }
}
