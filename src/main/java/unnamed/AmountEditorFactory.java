/*
 * Builds an AmountEditor per request from the three scoped amount pieces of the current scope:
 * EditAmountsRepo, EditAmountsFieldFactory and EditInvoiceAmountsFacade. AmountValidatorFactory
 * and AmountFormatterFactory pass the same three, so editors, validators and formatters made in
 * one scope share them.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$11\n*L\n79#1:116,5\n*E\n"})
public final class AmountEditorFactory extends Lambda<AmountEditor> implements Function2<Scope, ParametersHolder, AmountEditor> {
    // Stateless shared instance handed to the module builder.
    public static final AmountEditorFactory INSTANCE = new AmountEditorFactory();

    public AmountEditorFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountEditor invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // In a fresh scope the field factory is built by its own lookup here. The facade lookup
        // that follows needs it too and gets that cached instance rather than a second one.
        return new AmountEditor((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditAmountsFieldFactory) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
