/*
 * Builds an InvoiceLinePriceChanger per request from four dependencies of the requesting scope:
 * the scoped facade, repo and calculator, plus a TextFormatter from another module. Unlike the
 * other changers it takes the facade first and also takes InvoiceAmountCalculator.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$19\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$19\n*L\n87#1:116,5\n*E\n"})
public final class AmountNotifierFactory extends Lambda<InvoiceLinePriceChanger> implements Function2<Scope, ParametersHolder, InvoiceLinePriceChanger> {
    // Stateless shared instance handed to the module builder.
    public static final AmountNotifierFactory INSTANCE = new AmountNotifierFactory();

    public AmountNotifierFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final InvoiceLinePriceChanger invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // In a fresh scope, resolving the facade first builds the field factory, repo and
        // calculator it needs. The later repo and calculator lookups return those cached
        // instances, so the four arguments form one consistent set per scope.
        return new InvoiceLinePriceChanger((EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null),
                (EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (InvoiceAmountCalculator) factory.get(Reflection.getOrCreateKotlinClass(InvoiceAmountCalculator.class), null, null));
    }
}
