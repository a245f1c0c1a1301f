/*
 * Builds an AmountFormatter per request from the scope's EditAmountsRepo, EditAmountsFieldFactory
 * and EditInvoiceAmountsFacade. AmountEditorFactory and AmountValidatorFactory use the same trio.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$7\n*L\n64#1:116,5\n*E\n"})
public final class AmountFormatterFactory extends Lambda<AmountFormatter> implements Function2<Scope, ParametersHolder, AmountFormatter> {
    // Stateless shared instance handed to the module builder.
    public static final AmountFormatterFactory INSTANCE = new AmountFormatterFactory();

    public AmountFormatterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountFormatter invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are checked for null before any lookup; the parameter holder plays no
        // further part in construction.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three are scoped, so the first formatter in a scope triggers their creation and
        // later ones reuse them. The facade receives the very repo and field factory passed
        // alongside it.
        return new AmountFormatter((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditAmountsFieldFactory) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
