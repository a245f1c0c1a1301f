/*
 * Builds an AmountHandler per request from the scope's EditAmountsRepo, its
 * InvoiceAmountCalculator and a TextFormatter from another module. It takes the calculator
 * directly rather than EditInvoiceAmountsFacade.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$22\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$22\n*L\n90#1:116,5\n*E\n"})
public final class AmountHandlerFactory extends Lambda<AmountHandler> implements Function2<Scope, ParametersHolder, AmountHandler> {
    // Stateless shared instance handed to the module builder.
    public static final AmountHandlerFactory INSTANCE = new AmountHandlerFactory();

    public AmountHandlerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountHandler invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The calculator is scoped and has no dependencies. It is created on the first get in a
        // scope, and that same object reaches every handler, price changer, interactor and facade
        // built there.
        return new AmountHandler((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (InvoiceAmountCalculator) factory.get(Reflection.getOrCreateKotlinClass(InvoiceAmountCalculator.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
    }
}
