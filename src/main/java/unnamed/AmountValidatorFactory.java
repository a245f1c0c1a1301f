/*
 * Builds an AmountValidator per request from the requesting scope's EditAmountsRepo,
 * EditAmountsFieldFactory and EditInvoiceAmountsFacade. AmountEditorFactory and
 * AmountFormatterFactory build from the same three in the same order.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$6\n*L\n63#1:116,5\n*E\n"})
public final class AmountValidatorFactory extends Lambda<AmountValidator> implements Function2<Scope, ParametersHolder, AmountValidator> {
    // Stateless shared instance handed to the module builder.
    public static final AmountValidatorFactory INSTANCE = new AmountValidatorFactory();

    public AmountValidatorFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountValidator invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the three lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three inputs are scoped, so a validator and any editor or formatter from the same
        // scope act on the same repo and facade. A validator from another scope gets different
        // ones.
        return new AmountValidator((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditAmountsFieldFactory) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
