/*
 * Builds an AddInvoiceLineToProductCatalogCase from eight dependencies of the requesting scope.
 * EditAmountModuleBuilder registers INSTANCE as a factory definition, so each get builds a new
 * case. Of the eight, only EditAmountsRepo is defined in this module.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n129#2,5:121\n129#2,5:126\n129#2,5:131\n129#2,5:136\n129#2,5:141\n129#2,5:146\n129#2,5:151\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$9\n*L\n68#1:116,5\n69#1:121,5\n70#1:126,5\n71#1:131,5\n72#1:136,5\n73#1:141,5\n74#1:146,5\n75#1:151,5\n*E\n"})
public final class AmountViewModelFactory extends Lambda<AddInvoiceLineToProductCatalogCase> implements Function2<Scope, ParametersHolder, AddInvoiceLineToProductCatalogCase> {
    // One shared instance serves every request; invoke keeps nothing between calls.
    public static final AmountViewModelFactory INSTANCE = new AmountViewModelFactory();

    public AmountViewModelFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AddInvoiceLineToProductCatalogCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the eight lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, so when several external definitions are missing the
        // error names ListenerApi first. The repo is the scope's shared instance, built here if
        // this is its first request. ValueHandler and InvoiceSummary are also inputs of the scoped
        // field factory.
        return new AddInvoiceLineToProductCatalogCase((ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (WindowStatus) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
                (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (RequestParamsBuilder) factory.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null),
                (InvoiceSummary) factory.get(Reflection.getOrCreateKotlinClass(InvoiceSummary.class), null, null));
    }
}
