/*
 * Builds a PrepaidAmountLineEditor per request from the scope's EditAmountsRepo, a TextFormatter
 * from another module and the scoped EditInvoiceAmountsFacade. It takes the same inputs in the
 * same order as InvoiceLineAmountChanger and AmountMapper.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$18\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$18\n*L\n86#1:116,5\n*E\n"})
public final class AmountTrackerFactory extends Lambda<PrepaidAmountLineEditor> implements Function2<Scope, ParametersHolder, PrepaidAmountLineEditor> {
    // Stateless shared instance handed to the module builder.
    public static final AmountTrackerFactory INSTANCE = new AmountTrackerFactory();

    public AmountTrackerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final PrepaidAmountLineEditor invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the three lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TextFormatter is resolved between the two scoped lookups. Since this module never
        // defines it, a scope missing it fails after the repo is built but before the facade is.
        return new PrepaidAmountLineEditor((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
