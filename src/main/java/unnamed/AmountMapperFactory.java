/*
 * Builds an AmountMapper per request. Its inputs match InvoiceLineAmountChanger and
 * PrepaidAmountLineEditor exactly: EditAmountsRepo, TextFormatter and EditInvoiceAmountsFacade
 * from the requesting scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$15\n*L\n83#1:116,5\n*E\n"})
public final class AmountMapperFactory extends Lambda<AmountMapper> implements Function2<Scope, ParametersHolder, AmountMapper> {
    // Stateless shared instance handed to the module builder.
    public static final AmountMapperFactory INSTANCE = new AmountMapperFactory();

    public AmountMapperFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountMapper invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked first, and the exception message names the failing
        // parameter.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TextFormatter is the only input not defined in this module. The other two are scoped, so
        // mappers from one scope share them with every other helper there.
        return new AmountMapper((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
